package nx.core.grammars.builders;

import common.base.Assertions;

import nx.core.Network;
import nx.core.grammars.network.AbstractNetworkStatement;

public final class StatementStarter {

    /**
     * Surrounds the given {@link AbstractNetworkStatement} with a {@link StatementResult} to provide nice
     * grammar chaining.
     * 
     * @param statement
     *            The statement to wrap
     * 
     * @return A {@link StatementResult} to provide informed result semantic.
     */
    public final <GPResult> StatementResult<GPResult> wrap(final AbstractNetworkStatement<GPResult, ? extends Network> statement) {
        // A null statement is rejected now rather than when run is called.
        Assertions.checkNotNull(statement);
        
        // The returned result throws when the statement yields null, unlike StatementRunner.
        return new StatementResult<GPResult>(statement);
    }

}
