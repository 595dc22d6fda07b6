package nx.core.nodes.v01;

import nx.core.Addressable;

/**
 * A serialized node that keeps the URI of the node it was encoded from.
 */
public class AddressableSerializedNode extends SerializedNode implements Addressable {
	private static final long serialVersionUID = 1L;

	private final String uri;

	/**
	 * Creates a serialized node holding the given encoded data under the given URI.
	 */
	public AddressableSerializedNode(final String data, final String uri) {
		super(data);
		this.uri = uri;
	}

	/**
	 * The URI of the node encoded.
	 */
	@Override
	public String getUri() {
		return uri;
	}

}
