package nx.core.decorators.v01;

import common.base.Assertions;

import java.io.Serializable;

import nx.core.Addressable;
import nx.core.decorators.ValueHolder;
import nx.core.utils.NullChecks;

/**
 * This class wraps any non-addressable object and allows to reference it via an URI.
 * 
 * @param <GType>
 *            Any non addressable type.
 */
public class TemporaryAddressableDecorator<GType> implements Serializable, Addressable, ValueHolder {
    private static final long serialVersionUID = 1L;
    private transient GType value;
    private String uri;
    private Serializable serializableNode;

    /**
     * Creates the temporary node for addressing the underlying node.
     * 
     * @param uri
     *            The address with which this node should be available.
     * @param node
     *            The node that we want to temporarily address.
     */
    public TemporaryAddressableDecorator(String uri, GType node) {
        // Nodes that are already Addressable are rejected, so only plain objects get decorated. A
        // null node passes this check and is caught by the next line.
        Assertions.checkArgument(!(node instanceof Addressable), "Node [%s] already implements interface Addressable.", node);
        NullChecks.checkNotNull(node);
        NullChecks.checkNotNull(uri);

        // Unlike AddressableValue, the URI is stored as given, without normalization.
        this.uri = uri;
        this.value = node;

        // Only Serializable nodes survive serialization. Any other node reads back as null
        // afterwards.
        if(value instanceof Serializable) {
            serializableNode = (Serializable) node;
        }
    }

    /**
     * The URI under which the node can be lookup.
     */
    @Override
    public String getUri() {
        return uri;
    }

    /**
     * Upon deserialization, make sure that the value field is filled again.
     * 
     * @return The reference to itself.
     * @throws Exception
     */
    private Object readResolve() throws Exception {
        // Refills the transient value from the serialized copy after deserialization.
        value = (GType) serializableNode;

        return this;
    }

    /**
     * Returns the wrapped non-addressable object.
     * 
     * @return The node being decorated.
     */
    public GType getNode() {
        // Falls back to the serialized copy when the transient value is null.
        if(value != null) {
            return value;
        }

        value = (GType) serializableNode;

        return value;
    }

    /**
     * Prints the decorated node and its URI.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("Nodes.decorate").append("(").append(getNode()).append(")").append(".with").append("(").append(uri).append(")").toString();
    }

    /**
     * The hash takes the node first, then the URI. equals compares the same two fields, so the two
     * stay consistent.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((getNode() == null) ? 0 : getNode().hashCode());
        result = (prime * result) + ((uri == null) ? 0 : uri.hashCode());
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
        TemporaryAddressableDecorator other = (TemporaryAddressableDecorator) obj;
        if(getNode() == null) {
            if(other.getNode() != null) {
                return false;
            }
        } else if(!getNode().equals(other.getNode())) {
            return false;
        }
        if(uri == null) {
            if(other.uri != null) {
                return false;
            }
        } else if(!uri.equals(other.uri)) {
            return false;
        }
        return true;
    }

    /**
     * This constructor exists for serialization purposes and will never be used for instantiation.
     */
    @Deprecated
    private TemporaryAddressableDecorator() {

    }

    /**
     * Returns the wrapped node
     */
    @Override
    public Object unwrap() {
        return getNode();
    }
}
