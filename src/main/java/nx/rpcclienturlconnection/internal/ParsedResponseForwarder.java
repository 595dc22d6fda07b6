package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.remote.messages.RemoteResponse;

/**
 * Hands the parsed responses, or the failure, on to the callback of the send.
 */
class ParsedResponseForwarder implements ParsedResponseHandler {
	final ResponseCallbackAdapter adapter;
	private final ListCallback callback;

	ParsedResponseForwarder(final ResponseCallbackAdapter adapter, final ListCallback callback) {
		super();
		this.adapter = adapter;
		this.callback = callback;
	}

	@Override
	public void onResponses(final List<RemoteResponse> responses) {
		callback.onSuccess(responses);

	}

	@Override
	public void onFailure(final Throwable t) {
		callback.onFailure(t);

	}

}
