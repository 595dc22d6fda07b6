package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementSupplier;
import nx.core.domain.StatementWrapper;
import nx.core.domain.Tree;
import nx.core.statements.IsModifiying;

/**
 * Makes the node the last child of the target. A {@link Tree} target stands for its root.
 */
public class AppendStatement implements IsModifiying<NetworkQueries> {
	private static final long serialVersionUID = 1L;

	private final Object node;
	private final Object target;

	/**
	 * Creates the statement that appends the node to the target.
	 */
	public AppendStatement(final Object node, final Object target) {
		this.node = node;
		this.target = target;
	}

	/**
	 * Appends the node to the target in the network.
	 */
	@Override
	public StatementSupplier<?> evaluate(final NetworkQueries network) {
		final Object parent = target instanceof Tree ? ((Tree<?>) target).getRoot() : target;
		network.insert(parent, node, network.childCount(parent));
		return new StatementWrapper<>(this);
	}

}
