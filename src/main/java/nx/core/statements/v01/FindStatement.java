package nx.core.statements.v01;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import nx.core.domain.NetworkQueries;
import nx.core.domain.Tree;
import nx.core.nodes.v01.FoundNode;
import nx.core.nodes.v01.Reference;
import nx.core.statements.NetworkStatement;

/**
 * Yields every place below the root of a tree where a child matches a node. Links (references
 * among the children) are matched but not followed.
 */
public class FindStatement implements NetworkStatement<List<FoundNode>> {
	private static final long serialVersionUID = 1L;

	private final Object node;
	private final Tree<?> tree;

	/**
	 * Creates the statement that finds the node in the tree.
	 */
	public FindStatement(final Object node, final Tree<?> tree) {
		this.node = node;
		this.tree = tree;
	}

	/**
	 * Returns a {@link FoundNode} for every place where a child matches the node.
	 */
	@Override
	public List<FoundNode> evaluate(final NetworkQueries network) {
		final List<FoundNode> found = new ArrayList<>();
		find(network, network.nodeOf(node), tree.getRoot(), found, new HashSet<>());
		return found;
	}

	private void find(final NetworkQueries network, final Object searched, final Object parent,
			final List<FoundNode> found, final Set<String> visited) {
		visited.add(network.uriOf(parent));
		final List<Object> children = network.childrenOf(parent);
		for (int i = 0; i < children.size(); i++) {
			final Object child = children.get(i);
			if (Objects.equals(searched, network.nodeOf(child))) {
				found.add(new FoundNode(parent, i));
			}
			if (!(child instanceof Reference) && !visited.contains(network.uriOf(child))) {
				find(network, searched, child, found, visited);
			}
		}
	}

}
