/*
 * Opens a transport for a URL and reports it through a ConnectionListener.
 */
package nx.rpcclienturlconnection;

public interface ConnectionProvider {

    void connect(final String url, final ConnectionListener listener);

}
