/*
 * Holds a node or a reference to remove, and builds either a removal from a parent reference or a
 * removal from the whole network.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import nx.core.Addressable;
import nx.core.nodes.v01.Reference;
import nx.core.statements.v01.RemoveNodeFromNetworkStatement;
import nx.core.statements.v01.RemoveStatement;

public final class RemoveBuilder
{

	private final Object node;


	public RemoveBuilder(Object node)
	{
		this.node = node;
	}


	/**
	 * The reference to remove from goes first in the statement.
	 */
	public final RemoveStatement from(Reference<?> parent)
	{
		Assertions.isTrue(
				parent != null,
				"Cannot create remove statement: From node cannot be <null>.");
		// The held object must be Addressable, because the statement receives it cast to that
		// type.
		Assertions.isTrue(this.node instanceof Addressable);
		return new RemoveStatement(parent, (Addressable)this.node);
	}
	

	/**
	 * This route needs no parent and passes the held object on without checks.
	 */
	public final RemoveNodeFromNetworkStatement fromNetwork()
	{
		return new RemoveNodeFromNetworkStatement(node);
	}

}
