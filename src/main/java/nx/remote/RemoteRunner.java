package nx.remote;

import nx.remote.callbacks.RemoteCallback;

/**
 * Sends the messages waiting on a {@link RemoteHost} when run.
 */
public final class RemoteRunner {

	private final RemoteHost host;

	/**
	 * Sends all messages waiting on the host in one batch, hands each response to its callback,
	 * then tells the callback.
	 * 
	 * @param callback
	 *            Told of success (at once when nothing is waiting) or failure.
	 */
	public void run(final RemoteCallback callback) {
		host.send(callback);
	}

	RemoteRunner(final RemoteHost host) {
		super();
		this.host = host;
	}

}
