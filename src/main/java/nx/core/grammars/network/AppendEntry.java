/*
 * Starts an append chain by choosing an appender that holds either a plain node or a tree as the
 * holder.
 */
package nx.core.grammars.network;

import nx.core.domain.Tree;

public final class AppendEntry
{

	public <GNode> NodeAppender<GNode> forNode(GNode node)
	{
		return new NodeAppender<>(node);
	}


	public TreeAppender forTree(Tree<?> tree)
	{
		return new TreeAppender(tree);
	}

}
