package nx.remote;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;

/**
 * Sends batches of messages to a remote side and reports one response per message.
 */
public interface RemoteClient {

	/**
	 * Sends the messages as one batch; the callback receives their responses in the order of the
	 * messages, or the failure.
	 */
	void send(final List<RemoteMessage> messages, final ListCallback<RemoteResponse> callback);

	/**
	 * Releases what the client holds and then reports to the callback.
	 */
	void shutdown(final de.mxro.service.a.b callback);

}
