package nx.core.statements.v01;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementExecutor;
import nx.core.domain.Tree;
import nx.core.internal.JavaNetwork;
import nx.core.nodes.v01.Reference;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields a new tree, on a new network, of the results of an executor for a node and every node
 * below it, in the same shape. Links (references among the children) are handed to the executor
 * but not followed.
 */
public class TransformEveryNodeStatement implements InternalNetworkStatement<Tree<?>> {
	private static final long serialVersionUID = 1L;

	private final Object node;
	private final StatementExecutor executor;

	/**
	 * Creates the statement that transforms the node and the nodes below it.
	 */
	public TransformEveryNodeStatement(final Object node, final StatementExecutor executor) {
		this.node = node;
		this.executor = executor;
	}

	/**
	 * Returns the new tree with the transformed node as its root.
	 */
	@Override
	public Tree<?> evaluate(final NetworkQueries network) {
		final JavaNetwork transformed = new JavaNetwork();
		final Object root = executor.execute(network, node);
		transformed.put(root);
		transform(network, transformed, node, root, new HashSet<>());
		return new Tree<Object>(transformed, root);
	}

	private void transform(final NetworkQueries network, final JavaNetwork transformed, final Object parent,
			final Object transformedParent, final Set<String> visited) {
		visited.add(network.uriOf(parent));
		final List<Object> children = network.childrenOf(parent);
		for (int i = 0; i < children.size(); i++) {
			final Object child = children.get(i);
			final Object transformedChild = executor.execute(network, child);
			transformed.insert(transformedParent, transformedChild, i);
			if (!(child instanceof Reference) && !visited.contains(network.uriOf(child))) {
				transform(network, transformed, child, transformedChild, visited);
			}
		}
	}

}
