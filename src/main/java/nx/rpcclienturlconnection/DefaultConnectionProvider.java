/*
 * Builds a TimeoutConnection transport from the configured connect and read timeouts and hands it
 * to the listener within the same call.
 */
package nx.rpcclienturlconnection;

import nx.rpcclienturlconnection.internal.transport.TimeoutConnection;

class DefaultConnectionProvider implements ConnectionProvider {

    private final TimeoutSettings settings;
    DefaultConnectionProvider(final TimeoutSettings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void connect(final String url, final ConnectionListener listener) {
       
        // The url argument is not used here, and each call creates a new TimeoutConnection.
        listener.onConnected(new TimeoutConnection(settings.getConnectTimeout(), settings.getReadTimeout()));     

    }



}
