package nx.core.grammars.builders;

import nx.core.Network;
import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * The wrapper that provides the nice chainable API
 */
public final class StatementResult<GResult> {

    private final AbstractNetworkStatement<GResult, ? extends Network> statement;

    /**
     * Apply the statement and return its result
     * 
     * @param network
     *            The network to run the statement on.
     * 
     * @return The result of the evaluated statement
     */
    public GResult run(Network network) {
        GResult result = network.process(statement);

        // A null result is treated as an invalid statement, so run never returns null.
        // StatementRunner passes null through instead.
        if(result == null) {
            throw new IllegalStateException("Statement invalid: " + statement);
        }

        return result;
    }

    public StatementResult(AbstractNetworkStatement<GResult, ? extends Network> statement) {
        this.statement = statement;
    }
}
