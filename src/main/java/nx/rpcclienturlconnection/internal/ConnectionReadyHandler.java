/*
 * Runs once a provider has connected to a URL. It builds an RpcUrlRemoteClient on the transport,
 * wraps it with NxRemote, caches it in the router under that URL and hands it to the waiting
 * ClientHandler.
 */
package nx.rpcclienturlconnection.internal;

import nx.remote.NxRemote;
import nx.remote.RemoteClient;
import nx.rpcclienturlconnection.ConnectionListener;
import nx.rpcclienturlconnection.UrlTransport;

class ConnectionReadyHandler implements ConnectionListener {
	final RpcUrlRouter router;
	private final String url;
	private final ClientHandler callback;

	ConnectionReadyHandler(final RpcUrlRouter router, final String url, final ClientHandler callback) {
		super();
		this.router = router;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void onConnected(final UrlTransport transport) {

		final RemoteClient result = NxRemote.wrapClient(router.settings.getMaxConnections(),
				new RpcUrlRemoteClient(url, transport, new RequestWriter(
						router.settings.getSerializer()), new ResponseReader(
								router.settings
						.getSerializer())));

		// With the defaults, once more than 50 clients are cached, all of them are shut down and
		// the cache is cleared before the new client is added. A failed shutdown is rethrown.
		if (router.clientsByUrl.size() > router.settings.getMaxIdleConnections()) {
			router.shutdownClients(new ThrowOnFailureCallback(this));
			router.clientsByUrl.clear();
		}

		router.clientsByUrl.put(url, result);

		callback.onClient(result);

	}
}
