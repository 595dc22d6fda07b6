package nx.core;

/**
 * A node that carries its own URI.
 */
public interface Addressable {

	/**
	 * Returns the URI under which this node is found in a network.
	 */
	String getUri();

}
