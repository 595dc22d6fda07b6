/*
 * Holds the tree to search and builds a find statement that yields the found nodes for a given
 * node.
 */
package nx.core.grammars.network;

import java.util.List;

import nx.core.domain.Tree;
import nx.core.nodes.v01.FoundNode;
import nx.core.statements.NetworkStatement;
import nx.core.statements.v01.FindStatement;

public final class NodeFinder
{

	private final Tree<?> tree;


	public NodeFinder(Tree<?> tree)
	{
		this.tree = tree;
	}


	public NetworkStatement<List<FoundNode>> find(Object node)
	{
		// The node searched for goes first and the tree second.
		return new FindStatement(node, tree);
	}

}
