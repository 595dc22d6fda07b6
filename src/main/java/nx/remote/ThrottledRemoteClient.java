package nx.remote;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;

/**
 * Lets at most a fixed number of batches be in flight through the client at once; a send beyond
 * that waits until a batch has been answered.
 */
class ThrottledRemoteClient implements RemoteClient {

	private final Semaphore inFlight;

	private final RemoteClient client;

	ThrottledRemoteClient(final int max, final RemoteClient client) {
		super();
		this.inFlight = new Semaphore(max);
		this.client = client;
	}

	@Override
	public void send(final List<RemoteMessage> messages, final ListCallback<RemoteResponse> callback) {
		inFlight.acquireUninterruptibly();

		final ReleasingCallback releasing = new ReleasingCallback(callback);
		try {
			client.send(messages, releasing);
		} catch (final RuntimeException e) {
			// A send that throws has no batch in flight any more.
			releasing.release();
			throw e;
		}
	}

	@Override
	public void shutdown(final de.mxro.service.a.b callback) {
		client.shutdown(callback);
	}

	/**
	 * Frees the batch's place, once, before the response or failure is handed on.
	 */
	private class ReleasingCallback implements ListCallback<RemoteResponse> {

		private final ListCallback<RemoteResponse> callback;

		private final AtomicBoolean released = new AtomicBoolean(false);

		ReleasingCallback(final ListCallback<RemoteResponse> callback) {
			this.callback = callback;
		}

		void release() {
			if (released.compareAndSet(false, true)) {
				inFlight.release();
			}
		}

		@Override
		public void onSuccess(final List<RemoteResponse> responses) {
			release();
			callback.onSuccess(responses);
		}

		@Override
		public void onFailure(final Throwable t) {
			release();
			callback.onFailure(t);
		}

	}

}
