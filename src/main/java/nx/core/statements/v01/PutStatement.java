package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementSupplier;
import nx.core.domain.StatementWrapper;
import nx.core.statements.IsModifiying;

/**
 * Defines a node in the network.
 */
public class PutStatement implements IsModifiying<NetworkQueries> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement that puts the node.
	 */
	public PutStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Puts the node in the network.
	 */
	@Override
	public StatementSupplier<?> evaluate(final NetworkQueries network) {
		network.put(node);
		return new StatementWrapper<>(this);
	}

}
