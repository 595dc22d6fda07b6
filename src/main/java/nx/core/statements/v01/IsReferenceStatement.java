package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields whether a node is defined at a URI.
 */
public class IsReferenceStatement implements InternalNetworkStatement<Boolean> {
	private static final long serialVersionUID = 1L;

	private final String uri;

	/**
	 * Creates the statement.
	 */
	public IsReferenceStatement(final String uri) {
		this.uri = uri;
	}

	/**
	 * Returns whether a node is defined at a URI.
	 */
	@Override
	public Boolean evaluate(final NetworkQueries network) {
		return network.hasUri(uri);
	}

}
