package nx.api;

/**
 * Keeps local copies of remote nodes fresh.
 */
public interface Monitor {

	/**
	 * Fetches the node and its children every given number of milliseconds.
	 * 
	 * @param milliseconds
	 *            The interval between two fetches.
	 * @param nodeUri
	 *            The URI of the node to monitor.
	 * @param depth
	 *            How far below the node children are fetched.
	 * @param nodeContext
	 *            The context the node is monitored for.
	 * @return The handle to stop monitoring the node.
	 */
	ScheduledHandle schedule(final int milliseconds, final String nodeUri,
			final int depth, final NodeSource nodeContext);

	/**
	 * Holds all fetching until {@link #resume()}.
	 */
	void pause();

	/**
	 * Releases fetching held by {@link #pause()}.
	 */
	void resume();

}
