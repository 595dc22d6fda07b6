package nx.core.grammars.builders;

import java.util.ArrayList;
import java.util.List;

import nx.core.Network;
import nx.core.NxFactory;
import nx.core.nodes.v01.Reference;

public final class ReferenceFinder {

    private final Reference<?> reference;
    private final Object node;
    
    public ReferenceFinder(Reference<?> reference, Object node) {
        this.reference = reference;
        this.node = node;
    }

    /**
     * Finds all references attached to the given node whose URIs contain the URI of the reference.
     * 
     * @param network
     *            The network to search in.
     * 
     * @return The matching references.
     */
    public List<Reference<?>> findReferences(final Network network) {
        // First the node's reference is looked up, then every URI of that reference is collected.
        List<String> allUris = NxFactory.addresses().listAddresses(NxFactory
                .referenceStatement(node).run(network)).run(network);

        List<Reference<?>> result = new ArrayList<Reference<?>>(allUris.size());

        // A URI is kept when the reference at it lists the searched reference's URI among its own
        // URIs.
        for(String uri : allUris) {
            List<String> referenceUris = NxFactory.addresses().listAddresses(NxFactory.reference(uri)).run(network);

            if(referenceUris.contains(reference.getUri())) {
                // A fresh reference is created per match, so duplicate entries in allUris yield
                // duplicate results.
                result.add(NxFactory.reference(uri));
            }
        }

        return result;
    }
}
