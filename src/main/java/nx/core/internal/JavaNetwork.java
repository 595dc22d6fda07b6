package nx.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nx.core.Addressable;
import nx.core.domain.NetworkQueries;
import nx.core.grammars.network.AbstractNetworkStatement;
import nx.core.nodes.v01.Reference;
import nx.core.nodes.v01.ReferenceData;

/**
 * A network held in memory. Any object can be a node. A node is known by its URI: a
 * {@link Reference}'s own URI, an {@link Addressable}'s URI, or else the URI this network gave the
 * object when it was first added (<code>&lt;owner URI&gt;/&lt;n&gt;</code> under an owner,
 * <code>local:&lt;n&gt;</code> otherwise).
 * <p>
 * A {@link Reference} added as a child stays a Reference in the list of children: a link that
 * names the URI of its target.
 */
public class JavaNetwork implements NetworkQueries {

	private final Map<String, Object> nodes = new HashMap<>();
	private final Map<String, List<Object>> children = new HashMap<>();
	private final Map<String, String> owners = new HashMap<>();
	private final Map<Object, String> givenUris = new IdentityHashMap<>();
	private int counter = 0;

	/**
	 * Creates an empty network.
	 */
	public JavaNetwork() {
	}

	/**
	 * Evaluates the statement against this network.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <GResult> GResult process(final AbstractNetworkStatement<GResult, ?> statement) {
		return ((AbstractNetworkStatement<GResult, NetworkQueries>) statement).evaluate(this);
	}

	/**
	 * Defines the node at its URI. A Reference does not take the place of a node that is already
	 * defined at its URI.
	 */
	@Override
	public void put(final Object node) {
		define(node, null);
	}

	/**
	 * Inserts the child at the index of the parent's children; an undefined parent is put first.
	 * A child that is not yet defined is defined, owned by the parent.
	 * 
	 * @throws IndexOutOfBoundsException
	 *             when the index is negative or past the end of the children.
	 */
	@Override
	public void insert(final Object parent, final Object child, final int index) {
		final int count = childCount(parent);
		if (index < 0 || index > count) {
			throw new IndexOutOfBoundsException("Cannot insert child at index [" + index + "] of a node with ["
					+ count + "] children.");
		}

		if (!isDefined(parent)) {
			put(parent);
		}
		final String parentUri = uriOf(parent);

		if (!(child instanceof Reference) && !isDefined(child)) {
			owners.put(define(child, parentUri), parentUri);
		}

		children.computeIfAbsent(parentUri, uri -> new ArrayList<>()).add(index, child);
	}

	/**
	 * Removes every child with the child's URI from the children of the parent.
	 */
	@Override
	public void remove(final Object parent, final Object child) {
		final List<Object> list = children.get(uriOf(parent));
		final String childUri = uriOf(child);
		if (list != null && childUri != null) {
			list.removeIf(entry -> childUri.equals(uriOf(entry)));
		}
	}

	/**
	 * Removes the node from every list of children and forgets it, its children and the nodes it
	 * owns.
	 */
	@Override
	public void removeNode(final Object node) {
		final String uri = uriOf(node);
		if (uri != null) {
			forget(uri);
		}
	}

	/**
	 * Puts the other node in the place of the node: in every list of children it stands in, as
	 * the owner of its children and under its owner. A node that is not Addressable takes the
	 * node's URI. When the node has no URI in this network, the other node is put.
	 */
	@Override
	public void replace(final Object node, final Object other) {
		final String oldUri = uriOf(node);
		if (oldUri == null) {
			put(other);
			return;
		}

		for (final List<Object> list : children.values()) {
			list.replaceAll(entry -> !(entry instanceof Reference) && oldUri.equals(uriOf(entry)) ? other : entry);
		}

		undefine(oldUri);

		final String newUri;
		if (other instanceof Addressable) {
			newUri = ((Addressable) other).getUri();
		} else {
			newUri = oldUri;
			givenUris.put(other, oldUri);
		}
		define(other, null);

		if (!newUri.equals(oldUri)) {
			final List<Object> list = children.remove(oldUri);
			if (list != null) {
				children.put(newUri, list);
			}
			final String owner = owners.remove(oldUri);
			if (owner != null) {
				owners.put(newUri, owner);
			}
			owners.replaceAll((uri, ownerUri) -> oldUri.equals(ownerUri) ? newUri : ownerUri);
		}
	}

	/**
	 * Returns a copy of the children of the node, empty if it has none.
	 */
	@Override
	public List<Object> childrenOf(final Object value) {
		final List<Object> list = children.get(uriOf(value));
		return list == null ? new ArrayList<>() : new ArrayList<>(list);
	}

	/**
	 * Returns the URIs of the children of the node.
	 */
	@Override
	public List<String> childNames(final Reference<?> reference) {
		final List<String> names = new ArrayList<>();
		for (final Object child : childrenOf(reference)) {
			names.add(uriOf(child));
		}
		return names;
	}

	/**
	 * Returns the number of children of the node.
	 */
	@Override
	public int childCount(final Object node) {
		final List<Object> list = children.get(uriOf(node));
		return list == null ? 0 : list.size();
	}

	/**
	 * Returns the child at the index of the node's children.
	 */
	@Override
	public Object childAt(final Object node, final int index) {
		return childrenOf(node).get(index);
	}

	/**
	 * Tells whether the two references name the same URI.
	 */
	@Override
	public boolean isSameReference(final Reference<?> root, final Reference<?> reference) {
		return root.getUri().equals(reference.getUri());
	}

	/**
	 * Returns the URI of the node, or <code>null</code> when this network does not know it.
	 */
	@Override
	public String uriOf(final Object value) {
		if (value instanceof Addressable) {
			return ((Addressable) value).getUri();
		}
		return givenUris.get(value);
	}

	/**
	 * Returns the node defined at the URI, or <code>null</code>.
	 */
	@Override
	public Object resolve(final String uri) {
		return nodes.get(uri);
	}

	/**
	 * Tells whether a node is defined at the URI of the given one.
	 */
	@Override
	public boolean isDefined(final Object child) {
		final String uri = uriOf(child);
		return uri != null && nodes.containsKey(uri);
	}

	/**
	 * Tells whether the node has a child with the URI of the given child.
	 */
	@Override
	public boolean hasChild(final Object node, final Object child) {
		final String childUri = uriOf(child);
		final List<Object> list = children.get(uriOf(node));
		if (childUri == null || list == null) {
			return false;
		}
		for (final Object entry : list) {
			if (childUri.equals(uriOf(entry))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells whether the node carries its own URI.
	 */
	@Override
	public boolean isAddressable(final Object node) {
		return node instanceof Addressable;
	}

	/**
	 * Tells whether a node is defined at the URI.
	 */
	@Override
	public boolean hasUri(final String uri) {
		return nodes.containsKey(uri);
	}

	/**
	 * Tells whether the node is a {@link Reference}.
	 */
	@Override
	public boolean isReference(final Object node) {
		return node instanceof Reference;
	}

	/**
	 * Returns the node defined at the URI of the reference, or <code>null</code>.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <GPType> GPType dereference(final Reference<GPType> aReference) {
		return (GPType) nodes.get(aReference.getUri());
	}

	/**
	 * Returns the node behind a reference, else the value itself.
	 */
	@Override
	public Object nodeOf(final Object value) {
		if (value instanceof Reference) {
			return dereference((Reference<?>) value);
		}
		return value;
	}

	/**
	 * Returns the URI of the reference as a one-element set, empty when no node is defined there.
	 */
	@Override
	public Set<String> urisOf(final Reference<?> root) {
		if (!hasUri(root.getUri())) {
			return Collections.emptySet();
		}
		return Collections.singleton(root.getUri());
	}

	/**
	 * Tells whether the child is among the children of the parent.
	 */
	@Override
	public boolean isChildOf(final Object parent, final Object child) {
		return hasChild(parent, child);
	}

	/**
	 * Returns a reference to the child if it is among the children of the node, else
	 * <code>null</code>.
	 */
	@Override
	public Addressable addressOf(final Object node, final Object child) {
		if (!hasChild(node, child)) {
			return null;
		}
		return new ReferenceData<Object>(uriOf(child));
	}

	/**
	 * Returns a reference to the child if it stands at the index of the node's children, else
	 * <code>null</code>.
	 */
	@Override
	public Addressable addressOfIndex(final Object node, final Object child, final Integer index) {
		final String childUri = uriOf(child);
		if (childUri == null || index == null || index < 0 || index >= childCount(node)
				|| !childUri.equals(uriOf(childAt(node, index)))) {
			return null;
		}
		return new ReferenceData<Object>(childUri);
	}

	/**
	 * Returns the node under which the node was added when it was defined, or <code>null</code>.
	 */
	@Override
	public Object ownerOf(final Object node) {
		final String owner = owners.get(uriOf(node));
		return owner == null ? null : nodes.get(owner);
	}

	private String define(final Object node, final String ownerUri) {
		String uri = uriOf(node);
		if (uri == null) {
			counter++;
			uri = ownerUri == null ? "local:" + counter : ownerUri + "/" + counter;
			givenUris.put(node, uri);
		}
		if (!(node instanceof Reference) || !nodes.containsKey(uri)) {
			nodes.put(uri, node);
		}
		return uri;
	}

	private void undefine(final String uri) {
		final Object node = nodes.remove(uri);
		if (node != null && !(node instanceof Addressable)) {
			givenUris.remove(node);
		}
	}

	private void forget(final String uri) {
		for (final List<Object> list : children.values()) {
			list.removeIf(entry -> uri.equals(uriOf(entry)));
		}
		undefine(uri);
		children.remove(uri);
		owners.remove(uri);

		final List<String> owned = new ArrayList<>();
		for (final Map.Entry<String, String> entry : owners.entrySet()) {
			if (uri.equals(entry.getValue())) {
				owned.add(entry.getKey());
			}
		}
		for (final String ownedUri : owned) {
			forget(ownedUri);
		}
	}

}
