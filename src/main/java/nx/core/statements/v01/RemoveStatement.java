package nx.core.statements.v01;

import nx.core.Addressable;
import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementSupplier;
import nx.core.domain.StatementWrapper;
import nx.core.nodes.v01.Reference;
import nx.core.statements.IsModifiying;

/**
 * Removes a node from the children of the node a reference names.
 */
public class RemoveStatement implements IsModifiying<NetworkQueries> {
	private static final long serialVersionUID = 1L;

	private final Reference<?> from;
	private final Addressable node;

	/**
	 * Creates the statement that removes the node from the children of the referenced node.
	 */
	public RemoveStatement(final Reference<?> from, final Addressable node) {
		this.from = from;
		this.node = node;
	}

	/**
	 * Removes the node in the network.
	 */
	@Override
	public StatementSupplier<?> evaluate(final NetworkQueries network) {
		network.remove(from, node);
		return new StatementWrapper<>(this);
	}

}
