package nx.rpcclienturlconnection;

/**
 * Default timeouts used by {@link RpcUrlConnections#createDefaultProvider()}.
 * 
 * @see ConnectionProvider
 */
class DefaultTimeouts implements TimeoutSettings {

    
    @Override
    public int getReadTimeout() {
        // Read timeout is about 40 times the connect timeout (500000 / 12000).
        return 500000;
    }

    @Override
    public int getConnectTimeout() {
        return 12000;
    }


}
