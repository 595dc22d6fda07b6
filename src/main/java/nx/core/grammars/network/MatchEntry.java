/*
 * Starts a match chain for a single node and refuses nodes that are trees.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import nx.core.domain.Tree;

public final class MatchEntry<GNodeType>
{

	public final NodeMatcher<GNodeType> forNode(GNodeType node)
	{
		// A null node passes this check, because null is never an instance of Tree.
		Assertions.isTrue(
				!(node instanceof Tree),
				"Checked node should not be of type Tree<?> [%s]",
				node);
		return new NodeMatcher<GNodeType>(node);
	}

}
