package nx.sync.nodes.v01;

import java.io.Serializable;

/**
 * A node with a version, as resolved children of a pull name them.
 */
public class VersionedNode implements Serializable {
	private static final long serialVersionUID = 1L;

}
