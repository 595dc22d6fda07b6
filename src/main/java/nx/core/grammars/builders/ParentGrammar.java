package nx.core.grammars.builders;

import nx.core.Statements;
import nx.core.domain.StatementSupplier;
import nx.core.internal.StatementFactory;

/**
 * Specification for parents
 */
public final class ParentGrammar {

    /**
     * Receives the parent of the given node.
     * 
     * @param child
     *            The node to give the parent for.
     * 
     * @return The parent of the node.
     */
    public StatementRunner<StatementSupplier<?>> parentOf(Object child) {
        // Builds a node statement for the child. Nothing runs until the runner is run.
        return StatementFactory.create(Statements.node().of(child));
    }

}
