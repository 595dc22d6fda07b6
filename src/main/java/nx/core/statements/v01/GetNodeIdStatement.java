package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields the URI of a node.
 */
public class GetNodeIdStatement implements InternalNetworkStatement<String> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement.
	 */
	public GetNodeIdStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Returns the URI of a node.
	 */
	@Override
	public String evaluate(final NetworkQueries network) {
		return network.uriOf(node);
	}

}
