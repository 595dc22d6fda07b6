/*
 * ListCallback for one batch sent to one client. On success, the received list is handed to the
 * router's handleResponses together with the batch's requests. Failures go straight to the outer
 * callback.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.remote.messages.RemoteResponse;

class ResponsesCallback implements ListCallback {
	final BatchClientHandler owner;
	private final List requests;
	private final ListCallback callback;

	ResponsesCallback(final BatchClientHandler owner, final List requests, final ListCallback callback) {
		super();
		this.owner = owner;
		this.requests = requests;
		this.callback = callback;
	}

	public void onResponses(final List<RemoteResponse> responses) {
		owner.router.handleResponses(requests, responses, callback);
	}

	@Override
	public void onFailure(final Throwable t) {
		callback.onFailure(t);

	}

	@Override
	public void onSuccess(final Object o) {
		onResponses((List) o);
	}
}
