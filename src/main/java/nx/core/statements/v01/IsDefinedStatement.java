package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields whether a node is defined.
 */
public class IsDefinedStatement implements InternalNetworkStatement<Boolean> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement.
	 */
	public IsDefinedStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Returns whether a node is defined.
	 */
	@Override
	public Boolean evaluate(final NetworkQueries network) {
		return network.isDefined(node);
	}

}
