package nx.core.decorators.v01;

import common.utils.UriNormalizer;

import java.io.Serializable;

import nx.core.Addressable;
import nx.core.decorators.ValueHolder;

/**
 * AddressableValue is used to wrap a value in a {@link Addressable} value.
 *
 * @param <GType>
 *            The type of the wrapped value.
 */
public class AddressableValue<GType> implements Serializable, Addressable, ValueHolder {
    private static final long serialVersionUID = 1L;

    /**
     * The URI to reference the value.
     */
    public String uri;

    /**
     * The value that should be annotated with the URI.
     */
    public transient GType value;

    /**
     * A serializable wrapping object.
     */
    public Serializable serializableValue;

    /**
     * Returns the URI of the addressable.
     */
    @Override
    public String getUri() {
        return uri;
    }

    /**
     * Return the wrapped value.
     */
    public GType getValue() {
        // The value field is transient, so after plain deserialization it can be null. It is then
        // restored from serializableValue.
        if(value != null) {
            return value;
        }

        // A value that was not Serializable leaves serializableValue null, so the result stays
        // null.
        value = (GType) serializableValue;

        return value;
    }

    /**
     * Creates a new AddressableValue with the given URI and the given value.
     * 
     * @param uri
     *            The URI to reference the value.
     * @param value
     *            The value that should be annotated with the URI.
     */
    public AddressableValue(String uri, GType value) {
        // The URI is passed through UriNormalizer here. The no-argument constructor skips this, so
        // uri may be null there.
        this.uri = UriNormalizer.normalize(uri);
        this.value = value;

        // Only Serializable values survive serialization. Any other value reads back as null
        // afterwards.
        if(value instanceof Serializable) {
            serializableValue = (Serializable) value;
        }
    }

    /**
     * Prints the value and its URI.
     */
    @Override
    public String toString() {
        // A null value, including a non-serializable one after deserialization, prints as Void
        // with the URI.
        if(getValue() == null) {
            return new StringBuilder().append("Void").append(" @ ").append(uri).toString();
        }

        return new StringBuilder().append("Nx.define").append("(").append(getValue().toString()).append(")").append(".at").append("(").append(uri).append(")").toString();
    }

    /**
     * Empty default constructor for deserializing.
     * 
     * @deprecated Only for deserialization purposes.
     */
    @Deprecated
    public AddressableValue() {
    }

    /**
     * When reading the elements from the database, instantiate the value field.
     * 
     * @return This instance.
     * @throws Exception
     */
    private Object readResolve() throws Exception {
        // Refills the transient value from the serialized copy, so getValue need not do it lazily.
        value = (GType) serializableValue;

        return this;
    }

    /**
     * hashCode and equals both combine uri and getValue(), so they stay consistent with each
     * other.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((uri == null) ? 0 : uri.hashCode());
        result = (prime * result) + ((getValue() == null) ? 0 : getValue().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        AddressableValue other = (AddressableValue) obj;
        if(uri == null) {
            if(other.uri != null) {
                return false;
            }
        } else if(!uri.equals(other.uri)) {
            return false;
        }
        if(getValue() == null) {
            if(other.getValue() != null) {
                return false;
            }
        } else if(!getValue().equals(other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Return the value object
     */
    @Override
    public Object unwrap() {
        return getValue();
    }
}
