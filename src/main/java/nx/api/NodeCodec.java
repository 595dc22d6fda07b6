package nx.api;

import nx.core.Addressable;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.SerializedNode;

/**
 * Turns nodes into serialized nodes and back.
 */
public interface NodeCodec {

	/**
	 * Encodes a node.
	 */
	SerializedNode encode(Object node);

	/**
	 * Encodes an addressable node; the result keeps its URI.
	 */
	AddressableSerializedNode encode(Addressable node);

	/**
	 * Decodes a serialized node.
	 */
	Object decode(SerializedNode node);

}
