package nx.core.statements.v01;

import nx.core.decorators.ValueHolder;
import nx.core.domain.NetworkQueries;
import nx.core.statements.InternalNetworkStatement;

/**
 * Yields the raw value of a node: the node behind a reference, unwrapped where it holds a value.
 */
public class GetRawValueStatement implements InternalNetworkStatement<Object> {
	private static final long serialVersionUID = 1L;

	private final Object node;

	/**
	 * Creates the statement.
	 */
	public GetRawValueStatement(final Object node) {
		this.node = node;
	}

	/**
	 * Returns the raw value of the node.
	 */
	@Override
	public Object evaluate(final NetworkQueries network) {
		final Object value = network.nodeOf(node);
		if (value instanceof ValueHolder) {
			return ((ValueHolder) value).unwrap();
		}
		return value;
	}

}
