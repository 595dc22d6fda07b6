/*
 * Runs an untyped statement object on a network and returns an untyped result.
 */
package nx.core.domain;

import nx.core.Network;

public interface StatementExecutor {

    Object execute(Network network, Object statement);

}
