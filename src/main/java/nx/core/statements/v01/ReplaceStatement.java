package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementSupplier;
import nx.core.domain.StatementWrapper;
import nx.core.statements.IsModifiying;

/**
 * Puts another node in the place of a node.
 */
public class ReplaceStatement implements IsModifiying<NetworkQueries> {
	private static final long serialVersionUID = 1L;

	private final Object node;
	private final Object other;

	/**
	 * Creates the statement that replaces the node by the other.
	 */
	public ReplaceStatement(final Object node, final Object other) {
		this.node = node;
		this.other = other;
	}

	/**
	 * Replaces the node in the network.
	 */
	@Override
	public StatementSupplier<?> evaluate(final NetworkQueries network) {
		network.replace(node, other);
		return new StatementWrapper<>(this);
	}

}
