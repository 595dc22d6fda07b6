package nx.monitor;

import nx.remote.callbacks.RemoteCallback;

/**
 * Receives the outcome of fetching one address of a monitored node.
 */
class ReferenceListener extends RemoteCallback {

	final MonitorBatchListener listener;

	private final FetchCallback callback;
	private final boolean nodeLoaded;

	ReferenceListener(final MonitorBatchListener listener,
			final FetchCallback callback, final boolean nodeLoaded) {
		super();
		this.listener = listener;
		this.callback = callback;
		this.nodeLoaded = nodeLoaded;
	}

	@Override
	public void onSuccess() {
		if (nodeLoaded) {
			callback.onFetched();
		}
	}

	@Override
	public void onFailure(final Throwable exception) {
		// the next run fetches the address again
	}

}
