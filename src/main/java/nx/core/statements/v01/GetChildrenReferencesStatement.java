package nx.core.statements.v01;

import java.util.List;

import nx.core.domain.NetworkQueries;
import nx.core.nodes.v01.Reference;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields the URIs of the children of the referenced node.
 */
public class GetChildrenReferencesStatement implements InternalNetworkStatement<List<String>> {
	private static final long serialVersionUID = 1L;

	private final Reference<?> reference;

	/**
	 * Creates the statement.
	 */
	public GetChildrenReferencesStatement(final Reference<?> reference) {
		this.reference = reference;
	}

	/**
	 * Returns the URIs of the children of the referenced node.
	 */
	@Override
	public List<String> evaluate(final NetworkQueries network) {
		return network.childNames(reference);
	}

}
