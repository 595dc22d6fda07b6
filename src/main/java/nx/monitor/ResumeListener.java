/*
 * Retries a handle's job when the scheduler unpauses or finishes processing, passing itself along
 * so the handle can remove it and run the job at most once.
 */
package nx.monitor;

import de.mxro.concurrency.Scheduler.ScheduleEventListener;

import one.common.callbacks.SimpleCallback;

class ResumeListener implements ScheduleEventListener {

	final ScheduledNodeHandle handle;
	private final SimpleCallback job;

	ResumeListener(final ScheduledNodeHandle handle, final SimpleCallback job) {
		super();
		this.handle = handle;
		this.job = job;
	}

	@Override
	public void onUnpaused() {

		this.handle.run(this.job, this);

	}

	@Override
	public void onProcessed() {
		this.handle.run(this.job, this);
	}
}
