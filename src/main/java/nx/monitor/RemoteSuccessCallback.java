/*
 * Callback for the commit step of a batch; either outcome unpauses the shared scheduler, and the
 * error is dropped.
 */
package nx.monitor;

import nx.remote.callbacks.RemoteCallback;

class RemoteSuccessCallback extends RemoteCallback {

	final MonitorBatchListener listener;

	RemoteSuccessCallback(final MonitorBatchListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onSuccess() {

		listener.state.scheduler.unpause();

	}

	@Override
	public void onFailure(final Throwable exception) {
		listener.state.scheduler.unpause();
	}

}
