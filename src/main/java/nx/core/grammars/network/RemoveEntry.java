/*
 * Starts a remove chain from either a reference or a plain node, and checks each for null before
 * creating a RemoveBuilder.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import nx.core.nodes.v01.Reference;
import nx.core.utils.NullChecks;

public final class RemoveEntry
{

	public RemoveBuilder forReference(Reference<?> reference)
	{
		Assertions.notNull(reference);
		// The reference itself is held as the object to remove.
		return new RemoveBuilder(reference);
	}
	
	
	public final RemoveBuilder forNode(Object node)
	{
		NullChecks.checkNotNull(node);
		return new RemoveBuilder(node);
	}

}
