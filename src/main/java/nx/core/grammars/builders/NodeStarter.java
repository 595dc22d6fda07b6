package nx.core.grammars.builders;

import common.base.Assertions;

import nx.core.domain.Tree;

/**
 * Starts a grammar for a node or a reference.
 * 
 * @param <GNodeType>
 *            The type of the node.
 */
public final class NodeStarter<GNodeType> {

    /**
     * Starts the grammar for the given node.
     * 
     * @param node
     *            The first element of grammar execution.
     * 
     * @return Should continue with a hasChild statement.
     */
    public final ChildGrammar<GNodeType> startNode(GNodeType node) {
        // Tree instances are rejected as nodes. Null passes this check because it is no instance
        // of Tree.
        Assertions.checkArgument(!(node instanceof Tree<?>), "Checked node should not be of type Tree<?> [%s]", node);

        // We do not add the node to the network
        return new ChildGrammar<GNodeType>(node);
    }

    /**
     * Reference to start the specification.
     * 
     * @param key
     *            The key to distinguish references.
     * 
     * @return Start to build a definition for a reference.
     */
    public ReferenceGrammar referenceTo(String key) {
        // The key is passed through unchecked, so null is not rejected here.
        return new ReferenceGrammar(key);
    }
}
