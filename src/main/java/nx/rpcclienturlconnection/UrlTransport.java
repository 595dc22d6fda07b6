package nx.rpcclienturlconnection;

/**
 * Transport handed out by a ConnectionProvider; post reports its reply through ResponseCallback.
 */
public interface UrlTransport {

	/**
	 * Post data to an URL.
	 */
	void post(final String url, final byte[] data, final ResponseCallback callback);

	void start(final de.mxro.service.a.b callback);

	/**
	 * Stops the transport; the outcome goes to the callback.
	 */
	void stop(final de.mxro.service.a.b callback);

}
