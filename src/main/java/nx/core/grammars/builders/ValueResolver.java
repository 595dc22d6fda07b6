package nx.core.grammars.builders;

import nx.core.Network;
import nx.core.NxFactory;
import nx.core.nodes.v01.Reference;

/**
 * A reference resolver and value getter.
 * 
 * @param <GType>
 *            The type of the value
 */
public final class ValueResolver<GType> {

    private final GType value;

    /**
     * Resolves the value through its {@link Reference}.
     * 
     * @param network
     *            The network on which the value is resolved.
     * 
     * @return The value of the reference
     */
    public GType resolve(Network network) {
        // A reference is resolved directly. Any other value is first mapped to its reference,
        // which takes two network runs.
        if(value instanceof Reference) {
            return (GType) NxFactory.statement((Reference) value).run(network);
        }

        return NxFactory.statement(NxFactory.referenceStatement(value).run(network)).run(network);
    }

    /**
     * Creates a resolver for the given value.
     * 
     * @param value
     *            The value to resolve
     */
    public ValueResolver(final GType value) {
        this.value = value;
    }
}
