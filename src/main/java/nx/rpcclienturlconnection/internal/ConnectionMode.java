package nx.rpcclienturlconnection.internal;

/**
 * Where a {@link RpcConnectionConfig} takes its RPC URLs from.
 */
public enum ConnectionMode {

	/**
	 * The RPC URLs come from the system property <code>nx.rpc.urls</code>.
	 */
	DEFAULT

}
