/*
 * Starts an insert chain, and the node given here becomes the insertion target.
 */
package nx.core.grammars.network;

public final class InsertEntry
{

	public final <GNode> InsertTargetBuilder<GNode> insertInto(GNode node)
	{
		return new InsertTargetBuilder<GNode>(node);
	}

}
