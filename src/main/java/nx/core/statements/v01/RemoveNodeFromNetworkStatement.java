package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementSupplier;
import nx.core.domain.StatementWrapper;
import nx.core.statements.IsModifiying;

/**
 * Removes a node from the network.
 */
public class RemoveNodeFromNetworkStatement implements IsModifiying<NetworkQueries> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement that removes the node from the network.
	 */
	public RemoveNodeFromNetworkStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Removes the node from the network.
	 */
	@Override
	public StatementSupplier<?> evaluate(final NetworkQueries network) {
		network.removeNode(node);
		return new StatementWrapper<>(this);
	}

}
