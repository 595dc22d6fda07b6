package nx.core.statements.v01;

import nx.core.Network;
import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * Evaluates the statement it holds as it is.
 *
 * @param <GResult>
 *            The type of the result.
 * @param <GNetwork>
 *            The type of the network.
 */
public class UntranslatedStatementProxy<GResult, GNetwork extends Network> implements AbstractNetworkStatement<GResult, GNetwork> {
	private static final long serialVersionUID = 1L;

	private final AbstractNetworkStatement<GResult, GNetwork> statement;

	/**
	 * Creates the proxy for the statement.
	 */
	public UntranslatedStatementProxy(final AbstractNetworkStatement<GResult, GNetwork> statement) {
		this.statement = statement;
	}

	/**
	 * Evaluates the held statement against the network.
	 */
	@Override
	public GResult evaluate(final GNetwork network) {
		return statement.evaluate(network);
	}

}
