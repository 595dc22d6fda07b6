package nx.rpcclienturlconnection;

import nx.serializer.SerializerFactory;

/**
 * Settings the router reads when creating and caching one client per RPC URL.
 */
public interface ConnectionSettings {

	ConnectionProvider getProvider();

	SerializerFactory getSerializer();

	/**
	 * Number passed to {@link nx.remote.NxRemote} when wrapping each client created for a URL.
	 */
	int getMaxConnections();

	/**
	 * Number of cached {@link nx.remote.RemoteClient remote clients} above which the router shuts them down and
	 * clears its cache.
	 */
	int getMaxIdleConnections();

}
