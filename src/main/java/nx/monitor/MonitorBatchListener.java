/*
 * Processes a batch of due monitored nodes: under the remote lock it pauses the scheduler, queues
 * a fetch for every path address of each node, then starts a commit and a synchronize on the
 * remote host. The scheduler stays paused until a remote callback unpauses it, or until an
 * exception unpauses it before being rethrown unchecked.
 */
package nx.monitor;

import de.mxro.concurrency.Scheduler;

import java.util.List;

import nx.core.NxFactory;
import nx.core.nodes.v01.Reference;
import nx.remote.NxRemote;

public class MonitorBatchListener implements
		Scheduler.ScheduledListener<MonitoredNode> {

	final MonitorState state;

	private final boolean enabled = false;

	@Override
	public void process(final List<MonitoredNode> toProcess) {

		try {
			this.state.remoteLock.lock();

			try {
				
				this.state.scheduler.pause();

				// An empty batch unpauses at once, since no remote callback will come to do it.
				if (toProcess.size() == 0) {
					this.state.scheduler.unpause();
					return;
				}

				for (final MonitoredNode node : toProcess) {
					for (final String uri : node.getPathNodes()) {
						scheduleFetch(node.getNodeUri(), NxFactory.reference(uri),
								new NodeListener(this, node));
					}
				}

				// Both callbacks unpause the scheduler on success and on failure, so one batch can
				// unpause it twice.
				NxRemote.commit(this.state.remote).run(
						new RemoteSuccessCallback(this));
				NxRemote.synchronize(this.state.remote).run(
						new RemoteFailureCallback(this));
			} catch (final Throwable e) {
				this.state.scheduler.unpause();
				throw new RuntimeException(e);
			}
		} finally {
			this.state.remoteLock.unlock();
		}

	}

	private void scheduleFetch(final String nodeUri,
			final Reference<?> reference, final FetchCallback callback) {
		// True only when the fetched address is the monitored node itself rather than another
		// address on its path.
		final boolean nodeLoaded = reference.getUri().equals(nodeUri);
		
		
		state.synchronizer.fetch(reference,
				new ReferenceListener(this, callback, nodeLoaded));

	}

	public MonitorBatchListener(final MonitorState state) {
		super();
		this.state = state;

	}

}
