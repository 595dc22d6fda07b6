/*
 * Starts a replace chain by binding the node that will be replaced.
 */
package nx.core.grammars.network;

public final class ReplaceEntry
{

	public ReplaceBuilder replacing(Object node)
	{
		return new ReplaceBuilder(node);
	}
	

}
