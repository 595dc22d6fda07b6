/*
 * Handle for one scheduled node. cancel removes the node from the scheduler, then run executes the
 * caller's job once the node is not being processed and the scheduler is not paused; otherwise it
 * registers a ResumeListener that calls run again on the next scheduler event.
 */
package nx.monitor;

import de.mxro.concurrency.Scheduler.ScheduleEventListener;

import nx.api.ScheduledHandle;
import one.common.callbacks.SimpleCallback;

class ScheduledNodeHandle implements ScheduledHandle {

	final NodeMonitor monitor;

	private final MonitoredNode node;
	private final int milliseconds;

	ScheduledNodeHandle(final NodeMonitor monitor, final MonitoredNode node,
			final int milliseconds) {
		super();
		this.monitor = monitor;
		this.node = node;
		this.milliseconds = milliseconds;
	}

	public void run(final SimpleCallback job, ScheduleEventListener listener) {

		try {
			monitor.state.remoteLock.lock();
			// another event may already have run this listener
			if (listener != null
					&& !this.monitor.state.scheduler.removeScheduleEventListener(listener)) {
				return;
			}

			if (!this.monitor.state.scheduler.processingPending(node)
					&& !this.monitor.state.scheduler.isPaused()) {
				job.onSuccess();
				return;
			}

			// retry once the scheduler is idle again
			listener = new ResumeListener(this, job);
			// The new listener replaces the parameter, so the next event passes it back in and it
			// is removed before the job runs.
			this.monitor.state.scheduler.addScheduleEventListener(listener);
		} finally {
			monitor.state.remoteLock.unlock();
		}
		
	}

	@Override
	public void cancel(final SimpleCallback job) {
		try {
			monitor.state.remoteLock.lock();
			this.monitor.state.scheduler.unscheduleAt(milliseconds,
					node);
		} finally {
			monitor.state.remoteLock.unlock();
		}

		// run is called after the lock is released, with no listener, so the job waits for any
		// batch still in progress.
		this.run(job, null);

	}

}
