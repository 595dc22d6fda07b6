/*
 * Extends Network with queries over its nodes: addressing a child by value or index, listing and
 * counting children, mapping between values, URIs and references, and testing definition,
 * ownership and child membership. Only signatures are declared here, so behaviour on unknown or
 * null input rests with the implementation.
 */
package nx.core.domain;

import java.util.List;
import java.util.Set;

import nx.core.Addressable;
import nx.core.Network;
import nx.core.nodes.v01.Reference;

public interface NetworkQueries extends Network {

    Addressable addressOf(Object node, Object child);

    /**
     * The index is a boxed Integer, so a null index compiles; how it is handled is up to the
     * implementation.
     */
    Addressable addressOfIndex(Object node, Object child, Integer index);

    List<String> childNames(Reference<?> reference);

    List<Object> childrenOf(Object value);

    int childCount(Object node);

    Object childAt(Object node, int index);

    boolean isSameReference(Reference<?> root, Reference<?> reference);

    String uriOf(Object value);

    Object resolve(String uri);

    boolean isDefined(Object child);

    boolean hasChild(Object node, Object child);

    boolean isAddressable(Object node);

    boolean hasUri(String uri);

    boolean isReference(Object node);

    /**
     * @param <GPType>
     *            The type of the root to dereference
     * 
     * @param aReference
     *            The reference to resolve
     * 
     * @return The dereferenced value
     */
    <GPType> GPType dereference(Reference<GPType> aReference);

    Object nodeOf(Object value);

    Set<String> urisOf(Reference<?> root);

    boolean isChildOf(Object parent, Object child);

    Object ownerOf(Object node);
}
