package nx.core.nodes.v01;

import java.io.Serializable;

/**
 * A place where a node was found: the parent and the index in the parent's children.
 */
public class FoundNode implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The node under which the node was found.
	 */
	public final Object parent;

	/**
	 * The index of the node among the children of the parent.
	 */
	public final int index;

	/**
	 * Records the place where a node was found.
	 */
	public FoundNode(final Object parent, final int index) {
		this.parent = parent;
		this.index = index;
	}

}
