package nx.core;

import nx.core.grammars.network.AbstractNetworkStatement;

/**
 * A network of nodes on which statements are processed.
 */
public interface Network {

	/**
	 * Evaluates the statement against this network.
	 * 
	 * @param statement
	 *            The statement to evaluate.
	 * 
	 * @return The result of the statement.
	 */
	<GResult> GResult process(AbstractNetworkStatement<GResult, ?> statement);

	/**
	 * Defines the node in this network.
	 */
	void put(Object node);

	/**
	 * Inserts the child into the children of the parent at the given index.
	 */
	void insert(Object parent, Object child, int index);

	/**
	 * Removes the child from the children of the parent.
	 */
	void remove(Object parent, Object child);

	/**
	 * Removes the node from this network.
	 */
	void removeNode(Object node);

	/**
	 * Puts the other node in the place of the node.
	 */
	void replace(Object node, Object other);

}
