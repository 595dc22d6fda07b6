package nx.core.grammars.builders;

import nx.core.Addressable;
import nx.core.Network;
import nx.core.NxFactory;
import nx.core.decorators.v01.TemporaryAddressableDecorator;
import nx.core.nodes.v01.Reference;

public abstract class AddressableResolver<GType> {

    private final GType value;

    /**
     * @param uri
     *            The URI to decorate the value with, if it is not addressable
     * 
     * @return The value itself if it is addressable, otherwise a decorator for the value.
     */
    public Addressable toAddressable(String uri) {
        // Addressable values are returned as they are. Only other values are decorated, because
        // TemporaryAddressableDecorator rejects Addressable nodes.
        if(value instanceof Addressable) {
            return (Addressable) value;
        }

        return decorate(uri, value);
    }

    /**
     * @param network
     *            The network to lookup the reference for the value from
     * 
     * @return The value itself if it is addressable, otherwise a decorator with the URI of the
     *         value's reference.
     */
    public Addressable toAddressable(Network network) {
        if(value instanceof Addressable) {
            return (Addressable) value;
        }

        // The URI is taken from the value's reference in the network. If no reference is returned,
        // getUri fails on null.
        Reference<?> reference = NxFactory.referenceStatement(value).run(network);

        return decorate(reference.getUri(), value);
    }

    public AddressableResolver(final GType value) {
        this.value = value;
    }

    /**
     * Can create a temporary decorator for a given URI and a value.
     * 
     * @param uri
     *            The URI to address the value with.
     * @param value
     *            The value that should be wrapped.
     * 
     * @return A new temporary decorator.
     */
    protected abstract TemporaryAddressableDecorator<GType> decorate(String uri, GType value);
}
