package nx.rpcclient.messages.v01;

import java.io.Serializable;
import java.util.List;

import nx.remote.messages.RemoteMessage;

/**
 * The messages of one request, serialized as the request body.
 */
public class RPCMessageListData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The messages in the order they were sent.
	 */
	public List<RemoteMessage> messages;

	public RPCMessageListData(final List<RemoteMessage> messages) {
		super();
		this.messages = messages;
	}

}
