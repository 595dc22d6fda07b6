/*
 * Holds a batch and its callback until the router resolves a client, then sends the batch through
 * that client.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.remote.RemoteClient;
import nx.remote.messages.RemoteMessage;

/**
 * Sends a batch through the resolved client; its responses go back through the router.
 */
class BatchClientHandler implements ClientHandler {
	final RpcUrlRouter router;
	private final List<RemoteMessage> messages;
	private final ListCallback callback;

	BatchClientHandler(final RpcUrlRouter router, final List<RemoteMessage> messages, final ListCallback callback) {
		super();
		this.router = router;
		this.messages = messages;
		this.callback = callback;
	}

	@Override
	public void onClient(final RemoteClient client) {
		// ResponsesCallback gets this handler, the same messages and the send's callback, so the
		// reply passes through it rather than going to the callback directly.
		client.send(messages, new ResponsesCallback(this, messages, callback));

	}

}
