/*
 * Removes one child from one parent on a given network. It checks membership first, then builds
 * the remove statement against the parent's reference rather than the parent object.
 */
package nx.core.grammars.builders;

import common.base.Assertions;

import nx.core.Network;
import nx.core.NxFactory;
import nx.core.Statements;
import nx.core.domain.StatementSupplier;
import nx.core.nodes.v01.Reference;

public final class ChildRemover {
	private final Object child;
	private final Object parent;

	public StatementSupplier<?> removeFrom(Network network) {
		// This check comes before any removal, so a parent that lacks the child stops the call
		// here.
		Assertions.checkState(NxFactory.node().startNode(parent).hasChild(child).run(network),
				"Cannot remove node [%s] from [%s]. Node not defined in children", child, parent);

		Reference<?> parentReference = NxFactory.referenceStatement(parent).run(network);

		return network.process(Statements.remove().forNode(child).from(parentReference));
	}

	public ChildRemover(Object child, Object parent) {
		this.child = child;
		this.parent = parent;
	}
}
