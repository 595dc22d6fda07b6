package nx.rpcclienturlconnection.internal;

import nx.remote.RemoteClient;

/**
 * Receives the client the router resolved for a URL.
 */
interface ClientHandler {

	void onClient(final RemoteClient client);

}
