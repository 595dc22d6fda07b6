/*
 * Starts a find chain by binding the tree to search to a NodeFinder.
 */
package nx.core.grammars.network;

import nx.core.domain.Tree;

public final class FindEntry
{

	public NodeFinder forTree(Tree<?> tree)
	{
		return new NodeFinder(tree);
	}

}
