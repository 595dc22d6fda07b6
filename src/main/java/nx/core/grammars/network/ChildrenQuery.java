/*
 * Builds a statement that yields the children of any non-null node as a list of objects.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import java.util.List;

import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetChildrenStatement;

public final class ChildrenQuery
{

	public final InternalNetworkStatement<List<Object>> of(Object node)
	{
		Assertions.notNull(node, "Cannot create a getChildren Statement for node <null>.");
		// Unlike the reference query, this hands the node itself to the statement.
		return new GetChildrenStatement(node);
	}

}
