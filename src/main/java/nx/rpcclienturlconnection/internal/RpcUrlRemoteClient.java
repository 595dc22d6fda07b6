/*
 * RemoteClient bound to one URL and one transport. send encodes the messages, posts the bytes and
 * lets a ResponseCallbackAdapter decode the reply. The adapter reads this client's package-visible
 * responseReader to do so. shutdown stops the transport.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.remote.RemoteClient;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;
import nx.rpcclienturlconnection.UrlTransport;

public class RpcUrlRemoteClient implements RemoteClient {

	private final String url;

	private final UrlTransport transport;

	private final RequestWriter requestWriter;

	final ResponseReader responseReader;

	public RpcUrlRemoteClient(final String url, final UrlTransport transport, final RequestWriter requestWriter,
			final ResponseReader responseReader) {
		super();
		this.url = url;
		this.transport = transport;
		this.requestWriter = requestWriter;
		this.responseReader = responseReader;
	}

	@Override
	public void send(final List<RemoteMessage> messages, final ListCallback<RemoteResponse> callback) {
		// Encoding runs on the caller's thread, and an encoding error is thrown from send instead
		// of reaching the callback.
		final byte[] data = requestWriter.encodeRequest(messages);

		transport.post(url, data, new ResponseCallbackAdapter(this, callback));

	}

	@Override
	public void shutdown(final de.mxro.service.a.b callback) {
		transport.stop(callback);
	}

}
