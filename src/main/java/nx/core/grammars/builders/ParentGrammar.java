package nx.core.grammars.builders;

import nx.core.grammars.network.OwnerQuery;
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
    public StatementRunner<Object> parentOf(Object child) {
        // Builds an owner statement for the child. Nothing runs until the runner is run.
        return StatementFactory.create(new OwnerQuery().owner(child));
    }

}
