/*
 * Supplies the read and connect timeouts that DefaultConnectionProvider passes to each
 * TimeoutConnection.
 */
package nx.rpcclienturlconnection;

public interface TimeoutSettings {

	int getReadTimeout();
	
	int getConnectTimeout();
}
