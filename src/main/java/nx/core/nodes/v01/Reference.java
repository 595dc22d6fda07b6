package nx.core.nodes.v01;

import nx.core.Addressable;

/**
 * Names a node by its URI.
 *
 * @param <GType>
 *            The type of the node named.
 */
public interface Reference<GType> extends Addressable {

}
