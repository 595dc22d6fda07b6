/*
 * Holds the start node of an extract chain and, given a tree, turns it into an extract statement.
 */
package nx.core.grammars.network;

import nx.core.domain.Tree;
import nx.core.statements.NetworkStatement;
import nx.core.statements.v01.ExtractStatement;

public final class NodeExtractor<GType>
{

	private final GType start;


	public NodeExtractor(GType start)
	{
		this.start = start;
	}


	public NetworkStatement<Tree<GType>> extract(Tree<?> tree)
	{
		// The start node's type parameter becomes the element type of the resulting tree.
		return new ExtractStatement<GType>(start, tree);
	}

}
