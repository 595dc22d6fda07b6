package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.statements.NetworkStatement;

/**
 * Yields whether a node has a child.
 */
public class HasChildStatement implements NetworkStatement<Boolean> {
	private static final long serialVersionUID = 1L;

	private final Object node;
	private final Object child;

	/**
	 * Creates the statement.
	 */
	public HasChildStatement(final Object node, final Object child) {
		this.node = node;
		this.child = child;
	}

	/**
	 * Returns whether a node has a child.
	 */
	@Override
	public Boolean evaluate(final NetworkQueries network) {
		return network.hasChild(node, child);
	}

}
