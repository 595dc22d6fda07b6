/*
 * Binds a node to a network so its children can be fetched later; each lookup call processes a
 * children statement for that node on the stored network.
 */
package nx.core.grammars.builders;

import java.util.List;

import nx.core.Network;
import nx.core.Statements;
import nx.core.domain.ResultStatement;

public class ChildrenLookup implements ResultStatement<List<Object>> {
	private final Object node;
	private final Network network;

	public ChildrenLookup(Object node, Network network) {
		this.node = node;
		this.network = network;
	}

	public List<Object> lookup() {
		return network.process(Statements.children().of(node));
	}

}
