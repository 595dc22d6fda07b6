package nx.core.statements;

import nx.core.Network;
import nx.core.domain.StatementSupplier;
import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * A statement that changes the network it is evaluated against.
 *
 * @param <GNetwork>
 *            The type of the network changed.
 */
public interface IsModifiying<GNetwork extends Network> extends AbstractNetworkStatement<StatementSupplier<?>, GNetwork> {

}
