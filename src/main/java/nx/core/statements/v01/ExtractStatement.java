package nx.core.statements.v01;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nx.core.domain.NetworkQueries;
import nx.core.domain.Tree;
import nx.core.internal.JavaNetwork;
import nx.core.nodes.v01.Reference;
import nx.core.statements.NetworkStatement;

/**
 * Yields a new tree, on a new network, holding a start node and everything below it. Links
 * (references among the children) are copied as links.
 *
 * @param <GType>
 *            The type of the start node.
 */
public class ExtractStatement<GType> implements NetworkStatement<Tree<GType>> {
	private static final long serialVersionUID = 1L;

	private final GType start;
	private final Tree<?> tree;

	/**
	 * Creates the statement that extracts the nodes from the start node on.
	 */
	public ExtractStatement(final GType start, final Tree<?> tree) {
		this.start = start;
		this.tree = tree;
	}

	/**
	 * Returns the new tree with the start node as its root.
	 */
	@Override
	public Tree<GType> evaluate(final NetworkQueries network) {
		final JavaNetwork extracted = new JavaNetwork();
		extracted.put(start);
		copy(network, extracted, start, new HashSet<>());
		return new Tree<GType>(extracted, start);
	}

	private void copy(final NetworkQueries network, final JavaNetwork extracted, final Object parent,
			final Set<String> visited) {
		visited.add(network.uriOf(parent));
		final List<Object> children = network.childrenOf(parent);
		for (int i = 0; i < children.size(); i++) {
			final Object child = children.get(i);
			extracted.insert(parent, child, i);
			if (!(child instanceof Reference) && !visited.contains(network.uriOf(child))) {
				copy(network, extracted, child, visited);
			}
		}
	}

}
