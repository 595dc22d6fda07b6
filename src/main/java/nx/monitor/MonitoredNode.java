/*
 * Describes one monitored node: its URI, polling interval, depth and source, plus a tree of
 * addresses built below it. resolve stores that tree, getPathNodes flattens it into a list, and
 * isChanged rebuilds it and compares. Equality and hash code use only interval, URI, depth and
 * source, never the path tree or the handle.
 */
package nx.monitor;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import nx.api.NodeSource;
import nx.api.ScheduledHandle;
import nx.core.Network;
import nx.core.NxFactory;
import nx.core.nodes.v01.Reference;

public class MonitoredNode {

	private final int interval;
	private final String nodeUri;
	private final int depth;

	private PathNode pathRoot;

	private final NodeSource nodeContext;

	private ScheduledHandle handle;

	public void resolve(final Network synchronizer) {
		// Passing depth plus one gives buildPath one extra level, so depth 0 still lists the
		// node's direct addresses as leaves.
		this.pathRoot = buildPath(NxFactory.reference(nodeUri), depth + 1,
				synchronizer);
	}

	public List<String> getPathNodes() {
		if (this.pathRoot == null) {
			// Before resolve runs, only the node itself is returned.
			return Arrays.asList(this.nodeUri);
		}

		final List<String> result = new LinkedList<>();

		collect(result, pathRoot);

		// collect adds each parent before its children, so reversing puts the root last, after
		// every address below it.
		Collections.reverse(result);

		return result;

	}

	private final void collect(final List<String> result,
			final PathNode node) {
		// Skips names already seen, so an address reached twice is added and walked only once.
		if (result.contains(node.getName())) {
			return;
		}

		result.add(node.getName());

		for (final PathNode sub : node.getChildren()) {
			collect(result, sub);
		}
	}

	public boolean isChanged(final Network synchronizer) {
		final PathNode newRoot = buildPath(NxFactory.reference(nodeUri),
				depth + 1, synchronizer);

		// Compares the fresh tree with the one stored by resolve; the stored tree is not replaced
		// here, so a changed node keeps reporting changed until resolve runs again.
		if (newRoot.equals(pathRoot)) {
			return false;
		}

		return true;
	}

	// Builds the tree of addresses below the reference down to the given depth.
	private final static PathNode buildPath(final Reference<?> reference,
			final int depth, final Network network) {
		// Each level runs two statements on the network, a value lookup and a name lookup, before
		// any addresses are listed.
		final Object value = NxFactory.referenceStarter().valueOf(reference).resolve(network);

		final String name = NxFactory.referenceStarter().nameOf(reference)
				.run(network);

		final PathNode result = new PathNode(name, value);

		// A missing value or an exhausted depth ends the branch with a leaf that still carries the
		// name.
		if (value == null || depth <= 0) {
			return result;
		}

		// Addresses are listed for the resolved name, not the original reference, and each child
		// gets one less level of depth.
		final List<String> subs = NxFactory.addresses().listAddresses(NxFactory.reference(name)).run(network);

		for (final String sub : subs) {
			result.addChild(buildPath(NxFactory.reference(sub), depth - 1, network));
		}

		return result;

	}

	public String getNodeUri() {
		return nodeUri;
	}

	public NodeSource getNodeContext() {
		return nodeContext;
	}

	public ScheduledHandle getHandle() {
		return handle;
	}

	public void setHandle(final ScheduledHandle handle) {
		this.handle = handle;
	}

	public MonitoredNode(final int interval, final String nodeUri,
			final int depth, final NodeSource nodeContext) {
		super();
		this.interval = interval;
		this.nodeUri = nodeUri;
		this.depth = depth;
		this.nodeContext = nodeContext;
		this.pathRoot = null;
	}

	@Override
	public int hashCode() {
		// The hash mixes the same four fields that equals compares, which keeps the two
		// consistent.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ (nodeContext == null ? 0 : nodeContext.hashCode());
		result = prime * result + depth;
		result = prime * result + interval;
		result = prime * result + (nodeUri == null ? 0 : nodeUri.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MonitoredNode other = (MonitoredNode) obj;
		if (nodeContext == null) {
			if (other.nodeContext != null) {
				return false;
			}
		} else if (!nodeContext.equals(other.nodeContext)) {
			return false;
		}
		if (depth != other.depth) {
			return false;
		}
		if (interval != other.interval) {
			return false;
		}
		if (nodeUri == null) {
			if (other.nodeUri != null) {
				return false;
			}
		} else if (!nodeUri.equals(other.nodeUri)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder("MonitoredNode [interval=").append(interval)
				.append(", nodeUri=").append(nodeUri).append(", depth=")
				.append(depth).append("]").toString();
	}

}
