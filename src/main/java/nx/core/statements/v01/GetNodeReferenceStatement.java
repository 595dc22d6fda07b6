package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.nodes.v01.Reference;
import nx.core.nodes.v01.ReferenceData;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields a reference to a node, <code>null</code> when the node is not defined.
 *
 * @param <GType>
 *            The type of the node.
 */
public class GetNodeReferenceStatement<GType> implements InternalNetworkStatement<Reference<GType>> {
	private static final long serialVersionUID = 1L;

	private final GType node;

	/**
	 * Creates the statement.
	 */
	public GetNodeReferenceStatement(final GType node) {
		this.node = node;
	}

	/**
	 * Returns a reference to the node, <code>null</code> when the node is not defined.
	 */
	@Override
	public Reference<GType> evaluate(final NetworkQueries network) {
		if (!network.isDefined(node)) {
			return null;
		}
		return new ReferenceData<GType>(network.uriOf(node));
	}

}
