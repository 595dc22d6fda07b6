package nx.remote.messages.v02;

import nx.core.nodes.v01.Reference;
import nx.remote.messages.RemoteNetworkMessage;

/**
 * Asks the server for the current version of a node; answered by a {@link PullVersionsResponseData}.
 */
public class PullVersionsRequestData implements RemoteNetworkMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * The node whose version is requested.
	 */
	public Reference<?> target;

	@Override
	public Reference<?> getTarget() {
		return target;
	}

	public PullVersionsRequestData(final Reference<?> target) {
		super();
		this.target = target;
	}

}
