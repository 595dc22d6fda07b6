package nx.core.statements.v01;

import java.util.Objects;

import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields whether two nodes are equal once references are dereferenced.
 */
public class MatchesStatement implements InternalNetworkStatement<Boolean> {
	private static final long serialVersionUID = 1L;

	private final Object node;
	private final Object other;

	/**
	 * Creates the statement.
	 */
	public MatchesStatement(final Object node, final Object other) {
		this.node = node;
		this.other = other;
	}

	/**
	 * Returns whether two nodes are equal once references are dereferenced.
	 */
	@Override
	public Boolean evaluate(final NetworkQueries network) {
		return Objects.equals(network.nodeOf(node), network.nodeOf(other));
	}

}
