/*
 * Static entry points. createHandle builds an RpcConnectionConfig in DEFAULT mode, and
 * createProvider and createDefaultProvider build a DefaultConnectionProvider from timeout
 * settings. createClient combines a handle, a serializer and a provider into an RpcUrlRouter,
 * which casts the handle to RpcConnectionConfig, so the handle should come from createHandle.
 */
package nx.rpcclienturlconnection;

import nx.rpcclienturlconnection.internal.ConnectionMode;
import nx.rpcclienturlconnection.internal.RpcConnectionConfig;
import nx.rpcclienturlconnection.internal.RpcUrlRouter;
import nx.serializer.SerializerFactory;

public class RpcUrlConnections {

	public static RpcHandle createHandle() {
		final RpcConnectionConfig config = new RpcConnectionConfig();

		config.setMode(ConnectionMode.DEFAULT);

		return config;
	}

	public static ConnectionProvider createDefaultProvider() {
		return createProvider(new DefaultTimeouts());
	}

	public static ConnectionProvider createProvider(final TimeoutSettings timeouts) {
		return new DefaultConnectionProvider(timeouts);
	}

	public static UrlRpcClient createClient(final RpcHandle h, final SerializerFactory serializer,
			final ConnectionProvider connectionProvider) {
		return new RpcUrlRouter(h, new DefaultConnectionSettings(connectionProvider, serializer));
	}
}
