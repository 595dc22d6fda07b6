package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;
import de.mxro.async.flow.CallbackMap;

import java.util.Collections;
import java.util.List;

import nx.remote.RemoteClient;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;

/**
 * Resends one message to the client of the updated RPC URL; its response takes the message's slot
 * idx in the final responses and is reported to the map.
 */
class UpdatedClientHandler implements ClientHandler, ListCallback<RemoteResponse> {
	final RpcUrlRouter router;
	private final List<RemoteResponse> finalResponses;
	private final int idx;
	private final CallbackMap<RemoteMessage, Object> callbacks;
	private final RemoteMessage message;

	UpdatedClientHandler(final RpcUrlRouter router, final List<RemoteResponse> finalResponses, final int idx,
			final CallbackMap<RemoteMessage, Object> callbacks, final RemoteMessage message) {
		super();
		this.router = router;
		this.finalResponses = finalResponses;
		this.idx = idx;
		this.callbacks = callbacks;
		this.message = message;
	}

	@Override
	public void onClient(final RemoteClient client) {
		client.send(Collections.singletonList(message), this);

	}

	@Override
	public void onSuccess(final List<RemoteResponse> responses) {
		finalResponses.set(idx, responses.get(0));
		callbacks.createCallback(message).onSuccess(responses.get(0));

	}

	@Override
	public void onFailure(final Throwable t) {
		callbacks.createCallback(message).onFailure(t);

	}

}
