/*
 * First step of a removal chain: holds the child and, given a non-null parent, returns a
 * ChildRemover for that pair.
 */
package nx.core.grammars.builders;

import nx.core.utils.NullChecks;

public final class ChildRemoverStarter {
	private final Object child;

	public ChildRemover removeChild(Object parent) {
		NullChecks.checkNotNull(parent);

		return new ChildRemover(child, parent);
	}

	public ChildRemoverStarter(Object child) {
		this.child = child;
	}
}
