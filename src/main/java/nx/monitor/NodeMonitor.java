/*
 * Entry point of the monitor: the constructor fills one shared MonitorState and builds a scheduler
 * whose batches go to a MonitorBatchListener. schedule resolves the node's address tree at once,
 * registers the node with the scheduler at its interval and returns a handle that can cancel it;
 * pause and resume act on the same scheduler.
 */
package nx.monitor;

import de.mxro.concurrency.Scheduler;

import nx.api.Monitor;
import nx.api.NodeSource;
import nx.api.ScheduledHandle;
import nx.remote.RemoteHost;
import nx.remote.RemoteLock;
import nx.sync.Synchronizer;

public final class NodeMonitor implements Monitor {

	final MonitorState state = new MonitorState();

	@Override
	public final ScheduledHandle schedule(final int milliseconds,
			final String nodeUri, final int depth, final NodeSource nodeContext) {
		final MonitoredNode node = new MonitoredNode(milliseconds, nodeUri, depth,
				nodeContext);
		// Builds the address tree now, so later batches fetch every path address rather than only
		// the node's URI.
		node.resolve(state.synchronizer);

		state.scheduler.scheduleAt(milliseconds, node);

		final ScheduledHandle handle = newHandle(milliseconds, node);
		node.setHandle(handle);
		return handle;
	}

	private ScheduledHandle newHandle(final int milliseconds,
			final MonitoredNode node) {
		return new ScheduledNodeHandle(this, node, milliseconds);
	}

	public NodeMonitor(final Synchronizer synchronizer,
			final RemoteHost remote, final RemoteLock remoteLock) {
		this.state.synchronizer = synchronizer;
		this.state.remote = remote;
		this.state.remoteLock = remoteLock;

		// Built last, once the state already holds the lock whose session the scheduler uses.
		this.state.scheduler = new Scheduler<>(MonitoredNode.class,
				remoteLock.session(), new MonitorBatchListener(state));
	}

	@Override
	public void pause() {
		this.state.scheduler.pause();
	}

	@Override
	public void resume() {
		this.state.scheduler.unpause();
	}

}
