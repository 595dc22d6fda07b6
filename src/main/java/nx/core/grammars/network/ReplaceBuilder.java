/*
 * Holds the node being replaced, and with() pairs it with its replacement, with the old node
 * first.
 */
package nx.core.grammars.network;

import nx.core.statements.v01.ReplaceStatement;

public final class ReplaceBuilder
{

	private final Object node;
	
	
	public ReplaceBuilder(Object node)
	{
		this.node = node;
	}
	

	public ReplaceStatement with(Object other)
	{
		return new ReplaceStatement(node, other);
	}

}
