/*
 * Receives either the raw response bytes of a post or the error that ended it.
 */
package nx.rpcclienturlconnection;

public interface ResponseCallback {

	void onResponse(final byte[] response);

	void onError(final Throwable t);

}
