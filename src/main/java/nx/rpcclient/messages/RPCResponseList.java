package nx.rpcclient.messages;

import java.io.Serializable;
import java.util.List;

import nx.remote.messages.RemoteResponse;

/**
 * The responses of one reply, one per message of the request and in its order.
 */
public class RPCResponseList implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<RemoteResponse> responses;

	/**
	 * The responses, in the order of the request's messages.
	 */
	public List<RemoteResponse> getResponses() {
		return responses;
	}

	public RPCResponseList(final List<RemoteResponse> responses) {
		super();
		this.responses = responses;
	}

}
