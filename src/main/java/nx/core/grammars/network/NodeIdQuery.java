/*
 * Builds a statement that yields a node's id as a string, and makes no null check on the node.
 */
package nx.core.grammars.network;

import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetNodeIdStatement;

public final class NodeIdQuery
{

	public final InternalNetworkStatement<String> of(Object node)
	{
		return new GetNodeIdStatement(node);
	}

}
