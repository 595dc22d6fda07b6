package nx.monitor;

/**
 * Told when a monitored node itself has been fetched.
 */
interface FetchCallback {

	/**
	 * Called once the monitored node has been fetched.
	 */
	void onFetched();

}
