package nx.core.utils.lighttree;

import java.io.Serializable;

/**
 * A node of a light tree of values.
 *
 * @param <GType>
 *            The type of the values.
 */
public class LightTreeNode<GType> implements Serializable {
	private static final long serialVersionUID = 1L;

}
