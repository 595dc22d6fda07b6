/*
 * Builds a statement that resolves a reference back to its node.
 */
package nx.core.grammars.network;

import nx.core.nodes.v01.Reference;
import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetNodeFromReferenceStatement;

public final class NodeFromReferenceQuery
{

	public final <GPType> InternalNetworkStatement<GPType> of(Reference<GPType> reference)
	{
		// The reference's type parameter becomes the statement's result type, so callers get a
		// typed node without a cast.
		return new GetNodeFromReferenceStatement<GPType>(reference);
	}

}
