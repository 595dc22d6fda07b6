/*
 * Passes on either the failure or a response list fixed at construction once the work for a batch
 * completes.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.remote.messages.RemoteResponse;

/**
 * Hands the final responses on once every message of the batch has its response.
 */
class FinalResponsesCallback implements ListCallback<Object> {
	final RpcUrlRouter router;
	private final ListCallback<RemoteResponse> callback;
	private final List<RemoteResponse> finalResponses;

	FinalResponsesCallback(final RpcUrlRouter router, final ListCallback<RemoteResponse> callback,
			final List<RemoteResponse> finalResponses) {
		super();
		this.router = router;
		this.callback = callback;
		this.finalResponses = finalResponses;
	}

	@Override
	public void onSuccess(final List<Object> responses) {
		// The list received here is ignored; the callback gets finalResponses as it stands now, so
		// that list must already hold the batch's responses.
		callback.onSuccess(finalResponses);

	}

	@Override
	public void onFailure(final Throwable t) {
		callback.onFailure(t);

	}

}
