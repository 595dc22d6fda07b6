package nx.core;

import nx.core.grammars.network.AppendEntry;
import nx.core.grammars.network.ChildReferencesQuery;
import nx.core.grammars.network.ChildrenQuery;
import nx.core.grammars.network.NodeFromReferenceQuery;
import nx.core.grammars.network.NodeIdQuery;
import nx.core.grammars.network.NodeReferenceQuery;
import nx.core.grammars.network.PutEntry;
import nx.core.grammars.network.RawValueQuery;
import nx.core.grammars.network.RemoveEntry;

/**
 * Starts the statements of the network grammar.
 */
public class Statements {

	/**
	 * Starts a query for the node behind a reference.
	 */
	public static NodeFromReferenceQuery get() {
		return new NodeFromReferenceQuery();
	}

	/**
	 * Starts a query for the reference of a node.
	 */
	public static NodeReferenceQuery reference() {
		return new NodeReferenceQuery();
	}

	/**
	 * Starts a statement that puts a node.
	 */
	public static PutEntry put() {
		return new PutEntry();
	}

	/**
	 * Starts a statement that puts a node.
	 */
	public static PutEntry node() {
		return new PutEntry();
	}

	/**
	 * Starts a query for the URI of a node.
	 */
	public static NodeIdQuery uri() {
		return new NodeIdQuery();
	}

	/**
	 * Starts a query for the name of a node, which is its URI.
	 */
	public static NodeIdQuery name() {
		return new NodeIdQuery();
	}

	/**
	 * Starts a query for the URIs of the children of a node.
	 */
	public static ChildReferencesQuery addresses() {
		return new ChildReferencesQuery();
	}

	/**
	 * Starts a query for the children of a node.
	 */
	public static ChildrenQuery children() {
		return new ChildrenQuery();
	}

	/**
	 * Starts a statement that appends a child.
	 */
	public static AppendEntry append() {
		return new AppendEntry();
	}

	/**
	 * Starts a statement that removes a node.
	 */
	public static RemoveEntry remove() {
		return new RemoveEntry();
	}

	/**
	 * Starts a query for the raw value of a node.
	 */
	public static RawValueQuery raw() {
		return new RawValueQuery();
	}

}
