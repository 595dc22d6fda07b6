/*
 * Builds a statement that yields a typed reference for a non-null node.
 */
package nx.core.grammars.network;

import nx.core.nodes.v01.Reference;
import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetNodeReferenceStatement;
import nx.core.utils.NullChecks;

public final class NodeReferenceQuery
{

	public final <GPType> InternalNetworkStatement<Reference<GPType>> of(GPType node)
	{
		NullChecks.checkNotNull(node);
		// The node's type becomes the reference's type parameter, which matches what
		// NodeFromReferenceQuery resolves back.
		return new GetNodeReferenceStatement<GPType>(node);
	}

}
