/*
 * Holds a value until a URI is given; withUri then builds a new AddressableValue, whose
 * constructor normalizes that URI.
 */
package nx.core.grammars.builders;

import nx.core.decorators.v01.AddressableValue;

public final class AddressableValueBuilder<GType> {
    
    private final GType value;

    public AddressableValueBuilder(GType value) {
        this.value = value;
    }
    
    public AddressableValue<GType> withUri(String uri) {
        return new AddressableValue<GType>(uri, value);
    }
    
}
