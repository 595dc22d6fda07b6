/*
 * Builds a statement that lists the child references of an addressable node as strings.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import java.util.List;

import nx.core.Addressable;
import nx.core.NxFactory;
import nx.core.statements.InternalNetworkStatement;
import nx.core.statements.v01.GetChildrenReferencesStatement;

public final class ChildReferencesQuery
{

	public InternalNetworkStatement<List<String>> of(Addressable addressable)
	{
		Assertions.notNull(addressable, "Cannot create a getChildren Statement for node <null>.");
		// The statement gets a reference made from the node by NxFactory, not the node itself.
		return new GetChildrenReferencesStatement(NxFactory.reference(addressable));
	}

}
