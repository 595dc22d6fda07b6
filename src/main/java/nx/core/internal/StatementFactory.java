package nx.core.internal;

import nx.core.grammars.builders.StatementRunner;
import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * Creates the runners of statements.
 */
public class StatementFactory {

	/**
	 * Creates a runner for the statement, to be run on one or many networks.
	 */
	public static <GResult> StatementRunner<GResult> create(final AbstractNetworkStatement<GResult, ?> statement) {
		return new StatementRunner<GResult>(statement);
	}

}
