package nx.core.grammars.builders;

import nx.core.internal.StatementFactory;
import nx.core.statements.v01.HasChildStatement;
import nx.core.statements.v01.IsDefinedStatement;

/**
 * This is a middle part of a grammar specification.
 * 
 * @param <GNodeType>
 *            The type of the node with further statement specification.
 */
public final class ChildGrammar<GNodeType> {

    private final GNodeType node;

    /**
     * The node is stored as given and shared by every statement built from this grammar.
     */
    public ChildGrammar(GNodeType node) {
        this.node = node;
    }

    public StatementRunner<Boolean> hasChild(GNodeType child) {
        // Only builds the statement. Nothing runs until the returned runner is run on a network.
        return StatementFactory.create(new HasChildStatement(node, child));
    }

    /**
     * Checks whether the node is defined.
     * 
     * @return A statement runner for an {@link IsDefinedStatement} on the node.
     */
    public StatementRunner<Boolean> isDefined() {
        return StatementFactory.create(new IsDefinedStatement(node));
    }
}
