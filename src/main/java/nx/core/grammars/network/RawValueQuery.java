package nx.core.grammars.network;

import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetRawValueStatement;

public final class RawValueQuery
{

	/**
	 * Builds a statement that yields the node's value, unwrapped where the node holds one.
	 */
	public final InternalNetworkStatement<Object> of(Object node)
	{
		return new GetRawValueStatement(node);
	}

}
