package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields the owner of a node.
 */
public class GetOwnerStatement implements InternalNetworkStatement<Object> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement.
	 */
	public GetOwnerStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Returns the owner of a node.
	 */
	@Override
	public Object evaluate(final NetworkQueries network) {
		return network.ownerOf(node);
	}

}
