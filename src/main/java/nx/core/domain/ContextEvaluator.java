package nx.core.domain;

/**
 * Evaluates a result with the help of a given context.
 * 
 * @param <GResult>
 *            The type of the result.
 * @param <GContext>
 *            The context that is needed for the evaluation.
 */
public interface ContextEvaluator<GResult, GContext> {

    /**
     * Computes one result of type GResult from the given context.
     */
    GResult evaluate(GContext context);

}
