package nx.core.grammars.builders;

/**
 * Builder for a new {@link Tree}.
 */
public final class TreeStarter {

    /**
     * Creates a new TreeBuilder with the given root node.
     * 
     * @param aRoot
     *            The root node to be used in the newly build tree.
     * 
     * @param <GPRootType>
     *            The type of node.
     * 
     * @return The tree builder.
     */
    public final <GPRootType> TreeBuilder<GPRootType> startTree(final GPRootType aRoot) {
        // No null check is made here. The TreeBuilder constructor rejects a null root.
        return new TreeBuilder<GPRootType>(aRoot);
    }
}
