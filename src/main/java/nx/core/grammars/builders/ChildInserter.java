package nx.core.grammars.builders;

import nx.core.Statements;
import nx.core.domain.StatementSupplier;
import nx.core.internal.StatementFactory;

/**
 * Child insertion to a parent node.
 */
public final class ChildInserter {

    private final Object parent;

    public ChildInserter(Object parent) {
        // The parent is used for every insertion built here.
        this.parent = parent;
    }

    /**
     * Will add the node as a child to a parent. Retrieve the answer with
     * {@link StatementRunner#run(Network)}.
     * 
     * @param child
     *            The child to add.
     * @return A statement that can be run on one or many networks.
     */
    public StatementRunner<StatementSupplier<?>> insertChild(Object child) {
        // Builds the insert statement only. The child is added when the runner runs.
        return StatementFactory.create(Statements.append().forNode(parent).append(child));
    }
}
