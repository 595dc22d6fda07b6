package nx.rpcclienturlconnection;

/**
 * Handle returned by {@link RpcUrlConnections#createHandle()} and passed to
 * {@link RpcUrlConnections#createClient}.
 */
public interface RpcHandle {

}
