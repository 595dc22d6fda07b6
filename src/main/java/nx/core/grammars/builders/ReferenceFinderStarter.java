package nx.core.grammars.builders;

import nx.core.nodes.v01.Reference;

public final class ReferenceFinderStarter {

    private final Reference<?> reference;

    public ReferenceFinderStarter(Reference<?> reference) {
        this.reference = reference;
    }

    /**
     * Specifies the selector for searching the references.
     * @param startNode The scope in which the references should be found
     * 
     * @return A {@link ReferenceFinder} to eventually find the references.
     */
    public ReferenceFinder referencesTo(Object startNode) {
        // The start node is stored unchecked. It is resolved to a reference only when
        // findReferences runs.
        return new ReferenceFinder(reference, startNode);
    }

   

}
