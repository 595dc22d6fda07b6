package nx.core.nodes.v01;

import java.io.Serializable;

/**
 * A serializable reference to the node at a URI. Two references are equal when their URIs are.
 *
 * @param <GType>
 *            The type of the node named.
 */
public class ReferenceData<GType> implements Reference<GType>, Serializable {
	private static final long serialVersionUID = 1L;

	private final String uri;

	/**
	 * Creates a reference to the node at the given URI.
	 */
	public ReferenceData(final String uri) {
		this.uri = uri;
	}

	/**
	 * The URI of the node named.
	 */
	@Override
	public String getUri() {
		return uri;
	}

	@Override
	public int hashCode() {
		return (uri == null) ? 0 : uri.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final ReferenceData<?> other = (ReferenceData<?>) obj;
		if (uri == null) {
			return other.uri == null;
		}
		return uri.equals(other.uri);
	}

}
