/*
 * Builds an append statement whose holder is a fixed node.
 */
package nx.core.grammars.network;

import nx.core.statements.v01.AppendStatement;

public final class NodeAppender<GNode>
{
	private final GNode node;

	public NodeAppender(GNode node)
	{
		this.node = node;
	}


	public AppendStatement append(Object other)
	{
		if (other == null)
		{
			throw new IllegalArgumentException("Node, which is to be appended to, cannot be null.");
		}
		// The appended object goes first and the holder second, the same order that TreeAppender
		// uses.
		return new AppendStatement(other, node);
	}

}
