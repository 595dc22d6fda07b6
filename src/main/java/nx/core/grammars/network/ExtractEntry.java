/*
 * Starts an extract chain by fixing a non-null start node in a NodeExtractor.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

public final class ExtractEntry
{

	public <GPType> NodeExtractor<GPType> startingAt(GPType node)
	{
		Assertions.notNull(node, "startingAtNode must not be <null>.");
		return new NodeExtractor<GPType>(node);
	}

}
