package nx.core.nodes.v01;

import java.io.Serializable;

/**
 * A node held in its encoded form.
 */
public class SerializedNode implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String data;

	/**
	 * Creates a serialized node holding the given encoded data.
	 */
	public SerializedNode(final String data) {
		this.data = data;
	}

	/**
	 * The encoded data.
	 */
	public String getData() {
		return data;
	}

}
