package nx.core.statements;

import nx.core.domain.NetworkQueries;
import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * A statement that is evaluated against the queries of a network.
 *
 * @param <GResult>
 *            The type of the result.
 */
public interface NetworkStatement<GResult> extends AbstractNetworkStatement<GResult, NetworkQueries> {

}
