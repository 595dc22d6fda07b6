/*
 * Holds a StatementExecutor and, through a transform statement, applies it to a given node,
 * producing a tree.
 */
package nx.core.grammars.network;

import nx.core.domain.StatementExecutor;
import nx.core.domain.Tree;
import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.TransformEveryNodeStatement;

public final class TransformBuilder
{

	private final StatementExecutor transformation;
	
	
	public TransformBuilder(StatementExecutor transformation)
	{
		this.transformation = transformation;
	}
	

	public InternalNetworkStatement<Tree<?>> apply(Object node)
	{
		// The same executor instance is passed along for every node given to apply.
		return new TransformEveryNodeStatement(node, transformation);
	}

}
