package nx.rpcclienturlconnection.internal;

import java.util.List;

import nx.core.utils.ListMap;
import nx.remote.messages.RemoteMessage;

/**
 * Receives the messages of a batch grouped by their URL lists, or why they could not be routed.
 */
public interface RouteHandler {

	void onRoutes(final ListMap<List<String>, RemoteMessage> routes);

	void onFailure(final Throwable t);

}
