package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;
import de.mxro.async.flow.CallbackMap;

import java.util.List;

import nx.core.utils.ListMap;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;

/**
 * Result of one group sent to the URL at pointer: responses go to the messages' slots in the map;
 * a failure sends the group to the next URL of the list, and after the last URL fails the group.
 */
class GroupResponseCallback implements ListCallback<RemoteResponse> {
	final RpcUrlRouter router;
	private final CallbackMap<RemoteMessage, RemoteResponse> controller;
	private final List<RemoteMessage> messages;
	private final int pointer;
	private final List<String> urls;
	private final ListMap<List<String>, RemoteMessage> groups;

	GroupResponseCallback(final RpcUrlRouter router, final CallbackMap<RemoteMessage, RemoteResponse> controller,
			final List<RemoteMessage> messages, final int pointer, final List<String> urls,
			final ListMap<List<String>, RemoteMessage> groups) {
		super();
		this.router = router;
		this.controller = controller;
		this.messages = messages;
		this.pointer = pointer;
		this.urls = urls;
		this.groups = groups;
	}

	@Override
	public void onSuccess(final List<RemoteResponse> responses) {
		// Responses are matched to the group's messages by position.
		for (int i = 0; i < messages.size(); i++) {
			controller.createCallback(messages.get(i)).onSuccess(responses.get(i));
		}

	}

	@Override
	public void onFailure(final Throwable t) {
		if (pointer + 1 < urls.size()) {
			router.dispatchGroup(groups, urls, pointer + 1, controller);
			return;
		}

		for (final RemoteMessage m : messages) {
			controller.createCallback(m).onFailure(t);
		}

	}

}
