/*
 * Callback for the synchronize step of a batch; success and failure both unpause the shared
 * scheduler, and the failure is not passed on.
 */
package nx.monitor;

import nx.remote.callbacks.RemoteErrorCallback;

class RemoteFailureCallback extends RemoteErrorCallback {

	final MonitorBatchListener listener;

	RemoteFailureCallback(final MonitorBatchListener listener) {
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
