package nx.core.grammars.builders;

import common.base.Assertions;

import nx.core.Network;
import nx.core.Statements;
import nx.core.domain.ResultStatement;
import nx.core.domain.Tree;
import nx.core.internal.JavaNetwork;

/**
 * Builds a tree for a given root node.
 * 
 * @param <GRootType>
 *            The type of the root node.
 */
public final class TreeBuilder<GRootType> implements ResultStatement<Tree<GRootType>> {

    public final GRootType root;
    public final Network network;

    /**
     * Constructs a builder for the given root.
     * 
     * @param aRoot
     *            The root of the tree to build.
     */
    public TreeBuilder(final GRootType aRoot) {
        Assertions.checkNotNull(aRoot, "Root node of Tree must not be <null>.");

        this.root = aRoot;

        // Each builder creates its own network, so separate builders never share nodes.
        this.network = new JavaNetwork();

        // The root is registered as a node in that network before any tree is built.
        network.process(Statements.node().of(aRoot));
    }

    /**
     * Will create the tree using the given {@link Network}.
     * 
     * @param aNetwork
     *            The network to back the tree.
     * 
     * @return The tree.
     */
    public Tree<GRootType> build(Network aNetwork) {
        // This ignores the builder's own network, where the root was registered, and uses the
        // given one instead.
        Assertions.checkNotNull(aNetwork);

        return new Tree<GRootType>(aNetwork, root);
    }

    /**
     * Builds the tree.
     * 
     * This uses the network {@link JavaNetwork#JavaNetwork()} created by this builder as backend for the tree.
     * 
     * @return A tree.
     */
    public Tree<GRootType> build() {
        return new Tree<GRootType>(network, root);
    }

}
