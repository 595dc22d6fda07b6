package nx.core.nodes.v01;

import java.io.Serializable;

/**
 * A node class listed in NxUtils.nodeClasses.
 */
public class NodeHolder implements Serializable {
	private static final long serialVersionUID = 1L;

}
