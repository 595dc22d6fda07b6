package nx.core.grammars.builders;

import java.util.List;

import nx.core.domain.Tree;
import nx.core.internal.StatementFactory;
import nx.core.Statements;

/**
 * Looks up the children of nodes.
 */
public final class ChildrenGrammar {

    /**
     * Looks up the children of the root of the given tree.
     * 
     * @param value
     *            The tree to look for children.
     * 
     * @return The children of the tree's root.
     */
    public List<Object> childrenOf(final Tree<?> value) {
        // Runs immediately on the tree's own network, unlike valuesOf, which only builds a runner.
        return new ChildrenLookup(value.getRoot(), value.getNetwork()).lookup();
    }

    public StatementRunner<List<Object>> valuesOf(Object value) {
        return StatementFactory.create(Statements.children().of(value));
    }
}
