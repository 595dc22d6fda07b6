package nx.remote.messages.v01;

import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;

/**
 * A message without content, sent to the default URLs; the server answers it with itself.
 */
public class DummyMessageData implements RemoteMessage, RemoteResponse {

	private static final long serialVersionUID = 1L;

	public DummyMessageData() {
		super();
	}

}
