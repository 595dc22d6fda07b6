package nx.core.grammars.builders;

public final class ValueWrapper {
    
    /**
     * Wraps the value with an addressable.
     * @param value
     *            The value to wrap.
     * @return The builder to specify the URI.
     */
    public <GPType> AddressableValueBuilder<GPType> wrap(GPType value) {
        // The URI is supplied in the next step, through withUri.
        return new AddressableValueBuilder<>(value);
    }

}
