package nx.versions.nodes.v01;

import java.io.Serializable;
import java.util.List;

/**
 * One version of a node as a pull of versions returns it.
 */
public class ChainedVersionData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The URI of the node.
	 */
	public String uri;

	/**
	 * The raw value of the node.
	 */
	public Object value;

	/**
	 * The URIs of the node's children, in order.
	 */
	public List<String> children;

}
