package nx.monitor;

import nx.sync.Synchronizer;

/**
 * Resolves the addresses of a monitored node again when they changed, so that children added
 * remotely are fetched from the next run on.
 */
class NodeListener implements FetchCallback {

	final MonitorBatchListener listener;

	private final MonitoredNode node;

	NodeListener(final MonitorBatchListener listener, final MonitoredNode node) {
		super();
		this.listener = listener;
		this.node = node;
	}

	@Override
	public void onFetched() {
		final Synchronizer synchronizer = listener.state.synchronizer;

		if (node.isChanged(synchronizer)) {
			node.resolve(synchronizer);
		}
	}

}
