package nx.sync;

import de.mxro.async.callbacks.ValueCallback;

import java.util.List;

import nx.core.decorators.v01.AddressableValue;
import nx.core.internal.JavaNetwork;
import nx.core.nodes.v01.Reference;
import nx.core.nodes.v01.ReferenceData;
import nx.core.utils.lighttree.LightTreeNode;
import nx.remote.RemoteHost;
import nx.remote.callbacks.RemoteCallback;
import nx.remote.messages.AuthorizedRemoteResponse;
import nx.remote.messages.RemoteResponse;
import nx.remote.messages.v02.PullVersionsRequestData;
import nx.sync.nodes.v01.VersionedNode;
import nx.sync.responses.SyncResponseHandler;
import nx.versions.nodes.v01.ChainedVersionData;

/**
 * A local network that holds copies of nodes fetched from a remote host.
 */
public class Synchronizer extends JavaNetwork {

	private final RemoteHost host;

	/**
	 * Queues a request for the node on the host; once its response arrives, the node is stored
	 * here at its URI and the callback is told.
	 * 
	 * @param reference
	 *            The node to fetch.
	 * @param callback
	 *            Told when the node has been stored, or of the failure.
	 */
	public void fetch(final Reference<?> reference, final RemoteCallback callback) {
		host.queue(new PullVersionsRequestData(reference),
				new ValueCallback<RemoteResponse>() {

					@Override
					public void onSuccess(final RemoteResponse response) {
						((AuthorizedRemoteResponse) response).accept(new SyncResponseHandler() {

							@Override
							public void onSuccess(final List<ChainedVersionData> versions,
									final List<LightTreeNode<VersionedNode>> children) {
								for (final ChainedVersionData version : versions) {
									store(version);
								}
								callback.onSuccess();
							}

							@Override
							public void onUnchanged() {
								callback.onSuccess();
							}

							@Override
							public void onFailure(final Throwable t) {
								callback.onFailure(t);
							}
						});
					}

					@Override
					public void onFailure(final Throwable t) {
						callback.onFailure(t);
					}
				});
	}

	// Puts the version in place of what stood at its URI, with its children as references.
	private void store(final ChainedVersionData version) {
		final AddressableValue<Object> node = new AddressableValue<>(version.uri, version.value);

		if (hasUri(node.getUri())) {
			replace(resolve(node.getUri()), node);
		} else {
			put(node);
		}

		for (final Object child : childrenOf(node)) {
			remove(node, child);
		}

		for (final String child : version.children) {
			insert(node, new ReferenceData<>(child), childCount(node));
		}
	}

	/**
	 * Creates an empty local network that fetches from the given host.
	 * 
	 * @param host
	 *            The host the requests are queued on.
	 */
	public Synchronizer(final RemoteHost host) {
		super();
		this.host = host;
	}

}
