package nx.core.grammars.network;

import nx.core.statements.v01.PutStatement;

public final class PutEntry
{

	/**
	 * Creates a put statement for the given node.
	 */
	public final PutStatement of(Object node)
	{
		// No null check is made; the node is passed on as given.
		return new PutStatement(node);
	}

}
