package nx.remote;

import de.mxro.async.callbacks.ListCallback;
import de.mxro.async.callbacks.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import nx.remote.callbacks.RemoteCallback;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;

/**
 * A remote host reached through a {@link RemoteClient}; keeps the messages waiting to be sent,
 * each with the callback for its response.
 */
public class RemoteHost {

	private final RemoteClient client;

	private List<RemoteMessage> messages = new ArrayList<>();

	private List<ValueCallback<RemoteResponse>> callbacks = new ArrayList<>();

	/**
	 * Adds a message to those waiting to be sent.
	 * 
	 * @param message
	 *            The message to send.
	 * @param callback
	 *            Receives the response to the message.
	 */
	public void queue(final RemoteMessage message,
			final ValueCallback<RemoteResponse> callback) {
		messages.add(message);
		callbacks.add(callback);
	}

	/**
	 * Sends all waiting messages in one batch and hands each response to its callback.
	 */
	void send(final RemoteCallback callback) {
		if (messages.isEmpty()) {
			callback.onSuccess();
			return;
		}

		final List<RemoteMessage> batch = messages;
		final List<ValueCallback<RemoteResponse>> batchCallbacks = callbacks;
		messages = new ArrayList<>();
		callbacks = new ArrayList<>();

		client.send(batch, new ListCallback<RemoteResponse>() {

			@Override
			public void onSuccess(final List<RemoteResponse> responses) {
				for (int i = 0; i < responses.size(); i++) {
					batchCallbacks.get(i).onSuccess(responses.get(i));
				}
				callback.onSuccess();
			}

			@Override
			public void onFailure(final Throwable t) {
				for (final ValueCallback<RemoteResponse> c : batchCallbacks) {
					c.onFailure(t);
				}
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Creates a host that sends through the given client.
	 * 
	 * @param client
	 *            The client the waiting messages are sent through.
	 */
	public RemoteHost(final RemoteClient client) {
		super();
		this.client = client;
	}

}
