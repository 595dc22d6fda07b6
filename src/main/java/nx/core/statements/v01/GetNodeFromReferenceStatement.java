package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.nodes.v01.Reference;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields the node behind a reference.
 *
 * @param <GType>
 *            The type of the node.
 */
public class GetNodeFromReferenceStatement<GType> implements InternalNetworkStatement<GType> {
	private static final long serialVersionUID = 1L;

	private final Reference<GType> reference;

	/**
	 * Creates the statement.
	 */
	public GetNodeFromReferenceStatement(final Reference<GType> reference) {
		this.reference = reference;
	}

	/**
	 * Returns the node behind a reference.
	 */
	@Override
	public GType evaluate(final NetworkQueries network) {
		return network.dereference(reference);
	}

}
