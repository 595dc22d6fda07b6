/*
 * Builds append statements that add a node to a fixed tree.
 */
package nx.core.grammars.network;

import nx.core.domain.NetworkQueries;
import nx.core.domain.Tree;
import nx.core.statements.IsModifiying;
import nx.core.statements.v01.AppendStatement;

public final class TreeAppender
{

	private final Tree<?> tree;

	
	public IsModifiying<NetworkQueries> append(Object node)
	{
		// The return type is IsModifiying<NetworkQueries>, so callers see only that interface of
		// the AppendStatement.
		return new AppendStatement(node, tree);
	}
	

	public TreeAppender(Tree<?> tree)
	{
		this.tree = tree;
	}

}
