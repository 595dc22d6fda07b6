package nx.core.domain;

import java.io.Serializable;

/**
 * Serializable holder of a statement that should not be evaluated.
 *
 * @param <GStatementType>
 *            The statement that will be decorated.
 */
public final class DoNotEvaluateDecorator<GStatementType extends ResultStatement<?>> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Serializing this holder fails unless the held statement is itself Serializable.
     */
    private GStatementType statement;
}
