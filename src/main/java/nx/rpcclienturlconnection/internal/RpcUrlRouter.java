/*
 * Routes a batch of remote messages to RPC URLs and collects the replies. routeMessages groups
 * messages under URL lists chosen by message type. Each group is then sent as one batch to the URL
 * at its pointer through a cached or newly connected client. handleResponses pairs the replies
 * with their requests and hands messages answered by a config update to the client for the
 * update's URL. clientsByUrl is shared with ConnectionReadyHandler, which fills it.
 */
package nx.rpcclienturlconnection.internal;

import common.utils.UriNormalizer;

import de.mxro.async.callbacks.ListCallback;
import de.mxro.async.flow.CallbackMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nx.core.utils.ListMap;
import nx.remote.RemoteClient;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteNetworkMessage;
import nx.remote.messages.RemoteResponse;
import nx.remote.messages.login.LoginMessage;
import nx.remote.messages.realm.RealmManagementMessage;
import nx.remote.messages.seed.SeedMessage;
import nx.remote.messages.v01.DummyMessageData;
import nx.rpcclienturlconnection.ConnectionSettings;
import nx.rpcclienturlconnection.RpcHandle;
import nx.rpcclienturlconnection.UrlRpcClient;
import nx.rpcclienturlconnection.messages.v01.RPCResponseUpdateRPCData;

public final class RpcUrlRouter implements UrlRpcClient {

	private final RpcConnectionConfig connectionConfig;

	final ConnectionSettings settings;

	/**
	 * The map is synchronized for single calls, but iterating its views needs the explicit lock
	 * taken in shutdownClients.
	 */
	final Map<String, RemoteClient> clientsByUrl;

	public RpcUrlRouter(final RpcHandle rpcHandle, final ConnectionSettings settings) {
		super();

		// With assertions disabled, a handle of another type fails at the cast instead.
		assert rpcHandle instanceof RpcConnectionConfig;
		this.connectionConfig = (RpcConnectionConfig) rpcHandle;

		this.settings = settings;

		this.clientsByUrl = Collections.synchronizedMap(new HashMap<String, RemoteClient>());

	}

	@Override
	public final void send(final List<RemoteMessage> messages, final ListCallback<RemoteResponse> callback) {

		routeMessages(messages, new RouteCallback(this, messages, callback));

	}

	protected final void routeMessages(final List<RemoteMessage> messages, final RouteHandler routeCallback) {

		final ListMap routes = new ListMap<>();

		for (final RemoteMessage m : messages) {

			if (m instanceof RemoteNetworkMessage) {
				// Network messages are routed by their target's URI through findRpcUrls. The first
				// message that cannot be resolved reports a failure and ends routing, so nothing
				// in the batch is sent.
				final String url = ((RemoteNetworkMessage) m).getTarget().getUri();
				final one.b.a.a_2 rpcUrlOpt = connectionConfig.findRpcUrls(url);

				if (!rpcUrlOpt.a()) {
					routeCallback.onFailure(new Exception("No RPC Url could be determined for [" + url + "]"));
					return;
				}

				routes.put((List) rpcUrlOpt.b(), m);

			}

			else if (m instanceof RealmManagementMessage) {
				final String realmIdOrName = ((RealmManagementMessage) m).getRealm();

				// without an @ the message goes to the default urls
				if (!realmIdOrName.contains("@")) {
					routes.put(connectionConfig.getDefaultUrls(), m);
					continue;
				}

				// For a realm such as name@host, everything after the first @ is normalized and
				// used as the one URL of the route key.
				final String domain = realmIdOrName.substring(realmIdOrName.indexOf("@") + 1);

				final String controller = UriNormalizer.normalize(domain);

				routes.put(Collections.singletonList(controller), m);

				continue;

			} else if (m instanceof LoginMessage) {
				routes.put(connectionConfig.getLoginUrls(), m);
			} else if (m instanceof SeedMessage) {
				routes.put(connectionConfig.getSeedUrls(), m);
			} else if (m instanceof DummyMessageData) {
				routes.put(connectionConfig.getDefaultUrls(), m);
			} else {
				// Any other message type fails the whole send before anything is dispatched.
				routeCallback.onFailure(new IllegalStateException(
						"Cannot determine rpc url for message type [" + m.getClass() + "]"));
				return;
			}

		}

		routeCallback.onRoutes(routes);

	}

	final void dispatchGroups(final List<RemoteMessage> orderedList,
			final ListMap<List<String>, RemoteMessage> groups, final ListCallback<RemoteResponse> callback) {
		final Set<List<String>> urlSettings = groups.keySet();

		// One CallbackMap built over the full ordered message list is shared by every group's
		// GroupResponseCallback.
		final CallbackMap<RemoteMessage, RemoteResponse> result = new CallbackMap<RemoteMessage, RemoteResponse>(
				orderedList, callback);

		for (final List<String> key : urlSettings) {

			// Empty URL lists are excluded only by this assert. Without it, key.get(0) in
			// dispatchGroup throws IndexOutOfBoundsException.
			assert key.size() > 0;

			dispatchGroup(groups, key, 0, result);

		}

	}

	final void dispatchGroup(final ListMap<List<String>, RemoteMessage> groups, final List<String> key,
			final int pointer, final CallbackMap<RemoteMessage, RemoteResponse> controller) {

		// pointer selects which URL of the key this attempt uses. It is passed on to
		// GroupResponseCallback together with the key and the groups.
		final List<RemoteMessage> toDispatch = groups.get(key);

		UrlValidator.validate(key.get(pointer));
		sendBatch(key.get(pointer), toDispatch,
				new GroupResponseCallback(this, controller, toDispatch, pointer, key, groups));

	}

	private void sendBatch(final String url, final List<RemoteMessage> messages,
			final ListCallback<RemoteResponse> result) {

		resolveClient(url, new BatchClientHandler(this, messages, result));

	}

	/**
	 * A cached client is reused. Otherwise the provider connects, and ConnectionReadyHandler
	 * caches the new client before calling the handler.
	 */
	private void resolveClient(final String url, final ClientHandler handler) {
		final RemoteClient existing = clientsByUrl.get(url);
		if (existing != null) {
			handler.onClient(existing);
		} else {

			settings.getProvider().connect(url, new ConnectionReadyHandler(this, url,
					handler));
		}
	}

	final void handleResponses(final List<RemoteMessage> requests, final List<RemoteResponse> responses,
			final ListCallback<RemoteResponse> finalCallback) {
		// A copy of the responses is handed to each UpdatedClientHandler with its index and to
		// FinalResponsesCallback, so the received list stays unchanged.
		final List<RemoteResponse> finalResponses = new ArrayList<>(responses);

		final CallbackMap<RemoteMessage, Object> callbacks = new CallbackMap<RemoteMessage, Object>(requests,
				new FinalResponsesCallback(this, finalCallback, finalResponses));
		// Requests and responses are paired by index. A response list shorter than the request
		// list throws IndexOutOfBoundsException.
		for (int i = 0; i < requests.size(); i++) {

			final RemoteResponse r = responses.get(i);
			final RemoteMessage m = requests.get(i);
			if (r instanceof RPCResponseUpdateRPCData) {

				// The config update is applied before the message is handed to the client for the
				// update's normalized URL.
				connectionConfig.applyUpdate(((RPCResponseUpdateRPCData) r).getUpdate());

				resolveClient(UriNormalizer.normalize(((RPCResponseUpdateRPCData) r).getUpdate()), new UpdatedClientHandler(this, finalResponses, i, callbacks, m));
			} else {
				callbacks.createCallback(m).onSuccess(r);
			}
		}

	}

	final void shutdownClients(final de.mxro.service.a.b callback) {
		final List<RemoteClient> clients;
		synchronized (clientsByUrl) {
			// The clients are copied under the map's lock, and the shutdowns then run outside it.
			clients = new ArrayList<>(clientsByUrl.values());
		}
		// The latch target equals the number of clients being stopped.
		final LatchCompletion completion = new LatchCompletion(this,
				clients.size(), callback);

		for (final RemoteClient c : clients) {
			c.shutdown(new LatchCallback(this, completion));
		}

	}

	/**
	 * Stops every cached client but does not clear clientsByUrl.
	 */
	@Override
	public void shutdown(final de.mxro.service.a.b callback) {
		shutdownClients(callback);

	}

}
