/*
 * Second step of the insert chain: holds the target node and pairs it with the value to insert.
 */
package nx.core.grammars.network;

public final class InsertTargetBuilder<GNode>
{

	private final GNode node;


	public InsertTargetBuilder(GNode node)
	{
		this.node = node;
	}


	/**
	 * The value to insert must not be null.
	 */
	public final <GTo> InsertIndexBuilder<GNode, GTo> at(GTo value)
	{
		// Checked here, so a null value fails with IllegalArgumentException before any index is
		// given.
		if (value == null)
		{
			throw new IllegalArgumentException("Node, which is to be inserted, cannot be null.");
		}
		return new InsertIndexBuilder<GNode, GTo>(value, node);
	}

}
