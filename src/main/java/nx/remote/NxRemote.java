package nx.remote;

/**
 * Entry points for working with remote hosts and clients.
 */
public class NxRemote {

	/**
	 * Sends the messages waiting on the host.
	 * 
	 * @param host
	 *            The host whose waiting messages are sent.
	 * @return What the sending is run on, with the callback for its outcome.
	 */
	public static RemoteRunner commit(final RemoteHost host) {
		return new RemoteRunner(host);
	}

	/**
	 * Sends the messages waiting on the host, so that their responses reach the local copies.
	 * 
	 * @param host
	 *            The host whose waiting messages are sent.
	 * @return What the sending is run on, with the callback for its outcome.
	 */
	public static RemoteRunner synchronize(final RemoteHost host) {
		return new RemoteRunner(host);
	}

	/**
	 * Wraps a client so that at most max batches are in flight through it at once; further sends
	 * wait until one of them has been answered. Everything else passes through.
	 * 
	 * @param max
	 *            The number of batches that may be in flight at once.
	 * @param client
	 *            The client to send through.
	 * @return The wrapping client.
	 */
	public static RemoteClient wrapClient(final int max, final RemoteClient client) {
		return new ThrottledRemoteClient(max, client);
	}

}
