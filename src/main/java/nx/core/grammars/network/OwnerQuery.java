/*
 * Builds a statement that yields the owner of a non-null node, typed only as Object.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetOwnerStatement;

public final class OwnerQuery
{

	public final InternalNetworkStatement<Object> owner(Object node)
	{
		Assertions.notNull(node, "Cannot create a getOwner Statement for node <null>.");
		return new GetOwnerStatement(node);
	}

}
