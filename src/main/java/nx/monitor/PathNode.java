package nx.monitor;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree of addresses below a monitored node, with the value found at the address.
 */
public class PathNode {

	private final String name;
	private final Object value;
	private final List<PathNode> children;

	/**
	 * @return The address of this node.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return The nodes below this one.
	 */
	public List<PathNode> getChildren() {
		return children;
	}

	/**
	 * Adds a node below this one.
	 * 
	 * @param child
	 *            The node to add.
	 */
	public void addChild(final PathNode child) {
		children.add(child);
	}

	/**
	 * @param name
	 *            The address of the node.
	 * @param value
	 *            The value found at the address, <code>null</code> if none.
	 */
	public PathNode(final String name, final Object value) {
		super();
		this.name = name;
		this.value = value;
		this.children = new ArrayList<>();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + children.hashCode();
		result = prime * result + (name == null ? 0 : name.hashCode());
		result = prime * result + (value == null ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PathNode other = (PathNode) obj;
		if (!children.equals(other.children)) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (value == null) {
			if (other.value != null) {
				return false;
			}
		} else if (!value.equals(other.value)) {
			return false;
		}
		return true;
	}

}
