/*
 * Continues RpcUrlRouter.send once routeMessages has grouped the messages by URL list. It passes
 * the original message order and the groups to dispatchGroups, while a routing failure goes
 * straight to the caller's callback.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.callbacks.ListCallback;

import java.util.List;

import nx.core.utils.ListMap;
import nx.remote.messages.RemoteMessage;

class RouteCallback implements RouteHandler {

	final RpcUrlRouter router;
	private final List messages;

	private final ListCallback callback;

	RouteCallback(final RpcUrlRouter router, final List messages, final ListCallback callback) {
		super();
		this.router = router;
		this.messages = messages;
		this.callback = callback;
	}

	@Override
	public void onRoutes(final ListMap<List<String>, RemoteMessage> routes) {
		router.dispatchGroups(messages, routes, callback);
	}

	@Override
	public void onFailure(final Throwable t) {
		callback.onFailure(t);
	}

}
