package nx.core.domain;

import nx.core.Network;

/**
 * A root node together with the network that holds it.
 *
 * @param <GRoot>
 *            The type of the root node.
 */
public class Tree<GRoot> {

    private final Network network;
    private final GRoot root;

    /**
     * Creates a tree with the given root on the given network.
     */
    public Tree(final Network network, final GRoot root) {
        this.network = network;
        this.root = root;
    }

    /**
     * The network that holds the tree.
     */
    public Network getNetwork() {
        return network;
    }

    /**
     * The root node of the tree.
     */
    public GRoot getRoot() {
        return root;
    }
}
