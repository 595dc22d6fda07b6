/*
 * Holds one node and builds boolean statements about it: whether it matches another node, whether
 * it has a given child, and whether it is defined.
 */
package nx.core.grammars.network;

import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.NetworkStatement;
import nx.core.statements.v01.HasChildStatement;
import nx.core.statements.v01.IsDefinedStatement;
import nx.core.statements.v01.MatchesStatement;

public final class NodeMatcher<GNodeType>
{
	private final GNodeType node;


	public NodeMatcher(GNodeType node)
	{
		this.node = node;
	}


	/**
	 * The held node goes first and the other node second, and this returns an internal statement.
	 */
	public InternalNetworkStatement<Boolean> matches(GNodeType other)
	{
		return new MatchesStatement(node, other);
	}


	/**
	 * Unlike the other two methods, this returns a plain NetworkStatement rather than an internal
	 * one.
	 */
	public NetworkStatement<Boolean> hasChild(GNodeType other)
	{
		return new HasChildStatement(node, other);
	}


	public InternalNetworkStatement<Boolean> isDefined()
	{
		return new IsDefinedStatement(node);
	}

}
