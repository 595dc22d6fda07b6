/*
 * Receives the UrlTransport once a ConnectionProvider has connected.
 */
package nx.rpcclienturlconnection;

public interface ConnectionListener {

    void onConnected(final UrlTransport t);
    
}
