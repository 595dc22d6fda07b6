package nx.rpcclienturlconnection.messages.v01;

import nx.remote.messages.RemoteResponse;

/**
 * Answer of a server that tells the client to resend the message to another RPC URL and to use
 * that URL from now on.
 */
public class RPCResponseUpdateRPCData implements RemoteResponse {

	private static final long serialVersionUID = 1L;

	private final String update;

	/**
	 * The RPC URL to use from now on.
	 */
	public String getUpdate() {
		return update;
	}

	public RPCResponseUpdateRPCData(final String update) {
		super();
		this.update = update;
	}

}
