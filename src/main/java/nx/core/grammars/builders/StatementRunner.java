package nx.core.grammars.builders;

import common.base.Assertions;

import nx.core.Network;
import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * This is the end of a grammar chain and represents a single element that can be executed in a
 * {@link Network}.
 * 
 * @param <GResult>
 *            The type of the result of a statement.
 */
public final class StatementRunner<GResult> {

    private final AbstractNetworkStatement<GResult, ? extends Network> statement;

    /**
     * Creates a new statement runner for the {@link AbstractNetworkStatement}.
     * 
     * <pre>
     * StatementRunner&lt;Boolean&gt; definedCheck = new StatementRunner&lt;Boolean&gt;(
     *         new IsDefinedStatement(node));
     * boolean result = definedCheck.run(network);
     * </pre>
     * 
     * @see #run(Network)
     * 
     * @param statement
     *            The statement that can be applied on a {@link Network} instance.
     */
    public StatementRunner(final AbstractNetworkStatement<GResult, ?> statement) {
        // A runner holds no network, so the same runner can be run on several networks.
        this.statement = statement;
    }

    /**
     * Will run this statement on the given network.
     * 
     * @param network
     *            The network on which the statement is run.
     * 
     * @return The result determinated by the statement running.
     */
    public GResult run(final Network network) {
        // Only the network is checked. A null statement is passed to process unchanged.
        Assertions.checkNotNull(network, "Cannot process statement on network <null>");

        // The result may be null. Unlike StatementResult.run, no check is made here.
        return network.process(this.statement);
    }
}
