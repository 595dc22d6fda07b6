package nx.rpcclienturlconnection;

import nx.remote.RemoteClient;

/**
 * A {@link RemoteClient} that routes its messages to RPC URLs.
 */
public interface UrlRpcClient extends RemoteClient {

}
