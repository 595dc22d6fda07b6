/*
 * Last step of the insert chain, which holds the value and the target until an index completes the
 * statement.
 */
package nx.core.grammars.network;

import common.checks.Assertions;

import nx.core.statements.v01.InsertStatement;

public final class InsertIndexBuilder<GNode, GTo>
{

	private final GNode target;
	private final GTo value;


	/**
	 * Takes the value before the target, which is the order that InsertTargetBuilder.at passes
	 * them in.
	 */
	public InsertIndexBuilder(GTo value, GNode target)
	{
		this.target = target;
		this.value = value;
	}


	public InsertStatement atIndex(Integer index)
	{
		// Zero is accepted, and a null index fails when it is unboxed, before this check runs.
		Assertions.isTrue(
				index >= 0,
				"Index for insertion of nodes cannot be negative (was [%s]).",
				index);
		// Example: insertInto(parent).at(child).atIndex(2) builds InsertStatement(child, parent,
		// 2).
		return new InsertStatement(this.value, this.target, index);
	}

}
