/*
 * Marker type that joins Serializable with ContextEvaluator for a given result and network type,
 * and declares nothing of its own.
 */
package nx.core.grammars.network;

import java.io.Serializable;

import nx.core.Network;
import nx.core.domain.ContextEvaluator;

public interface AbstractNetworkStatement<GResult, GNetwork extends Network> extends Serializable, ContextEvaluator<GResult, GNetwork>
{

}
