package nx.core.statements.v01;

import java.util.List;

import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields the children of a node.
 */
public class GetChildrenStatement implements InternalNetworkStatement<List<Object>> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement.
	 */
	public GetChildrenStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Returns the children of a node.
	 */
	@Override
	public List<Object> evaluate(final NetworkQueries network) {
		return network.childrenOf(node);
	}

}
