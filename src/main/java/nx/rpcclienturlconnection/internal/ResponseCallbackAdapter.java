/*
 * Adapts the transport's byte-level callback to a ListCallback. Reply bytes are parsed by the
 * owning client's ResponseReader, while transport errors go directly to onFailure.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import nx.rpcclienturlconnection.ResponseCallback;

class ResponseCallbackAdapter implements ResponseCallback {
	final RpcUrlRemoteClient client;

	private final ListCallback callback;

	ResponseCallbackAdapter(final RpcUrlRemoteClient client, final ListCallback callback) {
		super();
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onResponse(final byte[] response) {
		client.responseReader.parseResponse(response, new ParsedResponseForwarder(this, callback));

	}

	@Override
	public void onError(final Throwable t) {
		callback.onFailure(t);

	}
}
