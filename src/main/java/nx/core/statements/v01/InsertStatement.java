package nx.core.statements.v01;

import nx.core.domain.NetworkQueries;
import nx.core.domain.StatementSupplier;
import nx.core.domain.StatementWrapper;
import nx.core.statements.IsModifiying;

/**
 * Inserts the value at an index of the target's children.
 */
public class InsertStatement implements IsModifiying<NetworkQueries> {
	private static final long serialVersionUID = 1L;

	private final Object value;
	private final Object target;
	private final int index;

	/**
	 * Creates the statement that inserts the value at the index of the target's children.
	 */
	public InsertStatement(final Object value, final Object target, final int index) {
		this.value = value;
		this.target = target;
		this.index = index;
	}

	/**
	 * Inserts the value in the network.
	 */
	@Override
	public StatementSupplier<?> evaluate(final NetworkQueries network) {
		network.insert(target, value, index);
		return new StatementWrapper<>(this);
	}

}
