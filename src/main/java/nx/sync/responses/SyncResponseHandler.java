package nx.sync.responses;

import java.util.List;

import nx.core.utils.lighttree.LightTreeNode;
import nx.sync.nodes.v01.VersionedNode;
import nx.sync.visitors.SyncVisitor;
import nx.versions.nodes.v01.ChainedVersionData;

/**
 * Receives the outcome of a pull of versions.
 */
public interface SyncResponseHandler extends SyncVisitor {

	/**
	 * Called when the pull failed.
	 */
	void onFailure(Throwable t);

	/**
	 * Called with the new versions and the resolved children when the pull succeeded.
	 */
	void onSuccess(List<ChainedVersionData> newVersions, List<LightTreeNode<VersionedNode>> resolvedChildren);

	/**
	 * Called when nothing changed.
	 */
	void onUnchanged();

}
