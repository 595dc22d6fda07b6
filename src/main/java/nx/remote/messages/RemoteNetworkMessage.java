package nx.remote.messages;

import nx.core.nodes.v01.Reference;

/**
 * A message about a node; it is sent to the RPC URLs found for the node's URI.
 */
public interface RemoteNetworkMessage extends RemoteMessage {

	/**
	 * The node the message is about.
	 */
	Reference<?> getTarget();

}
