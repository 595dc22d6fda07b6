/*
 * Checks the grammar for building and reading a tree: root URIs, appends and inserts, definition
 * and match queries, and references. Each network comes from rootTree, whose root "root" gets
 * local:1, and plain nodes added after it are numbered in the order they arrive.
 */
package nx.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nx.core.decorators.v01.AddressableValue;
import nx.core.domain.Tree;
import nx.core.grammars.network.InsertEntry;
import nx.core.grammars.network.MatchEntry;
import nx.core.nodes.v01.Reference;

public class TreeGrammarTest {

	private static Tree<String> rootTree() {
		return NxFactory.tree().startTree("root").build();
	}

	@Test
	public void treeRootGetsUriOnItsNetwork() {
		// A tree built by rootTree has its root at local:1, while a root value with an http URI
		// keeps that URI.
		assertEquals("local:1", NxUtils.uriOf(rootTree()));
		assertEquals("http://h/r", NxUtils.uriOf(NxUtils.tree(GrammarFactory.value(1).withUri("http://h/r"))));

		final Network network = NxFactory.network();
		// A tree over a network where root was never put has no URI; once the domain statement
		// puts root, the same root gets local:1.
		assertNull(NxUtils.uriOf(new Tree<>(network, "root")));
		NxFactory.domainStatement("root").run(network);
		assertEquals("local:1", NxUtils.uriOf(new Tree<>(network, "root")));
	}

	@Test
	public void appendedChildrenReadBackInOrder() {
		final Tree<String> tree = rootTree();
		final Network n = tree.getNetwork();
		// Four ways of appending, the helper, a value starter, the inserter and an append
		// statement on the tree, each add at the end of root's list, so the children read back a,
		// b, c, d.
		NxFactory.append("root").append("a").run(n);
		NxFactory.valueStarter().startWith("root").append("b").run(n);
		NxFactory.inserter("root").insertChild("c").run(n);
		n.process(Statements.append().forTree(tree).append("d"));
		n.process(Statements.append().forNode("a").append("a1"));
		final Reference<?> link = NxFactory.reference("http://h/t");
		// A reference can be appended as a child and is listed by its own URI.
		n.process(Statements.append().forNode("a").append(link));

		assertEquals(asList("a", "b", "c", "d"), NxFactory.children().childrenOf(tree));
		assertEquals(asList("a1", link), NxFactory.children().valuesOf("a").run(n));
		// Plain nodes are numbered by one counter in order of arrival: root is 1, a to d are 2 to
		// 5, so a1, the sixth, becomes local:1/2/6 under a's URI.
		assertEquals(asList("local:1/2", "local:1/3", "local:1/4", "local:1/5"),
				NxFactory.addresses().listAddresses(NxFactory.reference("local:1")).run(n));
		assertEquals(asList("local:1/2/6", "http://h/t"), n.process(Statements.addresses().of(NxFactory.reference("local:1/2"))));
		// Naming a by its URI local:1/2 gives the same children as naming a itself.
		assertEquals(asList("a1", link), n.process(Statements.children().of(NxFactory.reference("local:1/2"))));
	}

	@Test
	public void insertAtIndexRefusesBadIndexAndValue() {
		final Network n = rootTree().getNetwork();
		// Inserting b at 0, then a at 0, then c at 2 gives a, b, c: each index counts in the list
		// as it stands before that insert.
		n.process(new InsertEntry().insertInto("root").at("b").atIndex(0));
		n.process(new InsertEntry().insertInto("root").at("a").atIndex(0));
		n.process(new InsertEntry().insertInto("root").at("c").atIndex(2));
		assertEquals(asList("a", "b", "c"), NxFactory.children().valuesOf("root").run(n));

		// A negative index and a null value are refused when the entry is built; an index past the
		// end, 4 with three children, is refused only when processed, and x is not added.
		assertThrows(IllegalArgumentException.class, () -> new InsertEntry().insertInto("root").at("x").atIndex(-1));
		assertThrows(IllegalArgumentException.class, () -> new InsertEntry().insertInto("root").at(null));
		assertThrows(IndexOutOfBoundsException.class, () -> n.process(new InsertEntry().insertInto("root").at("x").atIndex(4)));
		assertFalse(NxFactory.node().startNode("x").isDefined().run(n));
	}

	@Test
	public void definedChildMatchAndResolves() {
		final Network n = rootTree().getNetwork();
		NxFactory.append("root").append("a").run(n);
		n.process(Statements.put().of(GrammarFactory.value(1).withUri("http://h/v")));

		// hasChild looks one way: a is root's child, but root is not a's.
		assertTrue(NxFactory.node().startNode("root").hasChild("a").run(n));
		assertFalse(NxFactory.node().startNode("a").hasChild("root").run(n));
		assertTrue(NxFactory.node().startNode("a").isDefined().run(n));
		assertFalse(NxFactory.node().startNode("b").isDefined().run(n));
		final MatchEntry<Object> match = new MatchEntry<>();
		// Match compares the value at the URI: 1 matches and 2 does not, even with the same URI.
		assertTrue(n.process(match.forNode(NxFactory.reference("http://h/v")).matches(GrammarFactory.value(1).withUri("http://h/v"))));
		assertFalse(n.process(match.forNode(NxFactory.reference("http://h/v")).matches(GrammarFactory.value(2).withUri("http://h/v"))));
		// A reference resolves only when the network holds a node at its URI.
		assertTrue(NxFactory.node().referenceTo("http://h/v").resolves().run(n));
		assertFalse(NxFactory.node().referenceTo("http://h/w").resolves().run(n));
	}

	@Test
	public void referencesNamesAndValues() {
		final Network n = rootTree().getNetwork();
		final AddressableValue<String> v = GrammarFactory.value("x").withUri("http://h/v");
		NxFactory.append("root").append(v).run(n);
		n.process(Statements.put().of(NxFactory.reference("http://h/v")));

		// The reference to v carries v's URI, running a statement on it gives back v itself, and
		// an unknown node gives no reference.
		final Reference<AddressableValue<String>> ref = NxFactory.referenceStatement(v).run(n);
		assertEquals("http://h/v", ref.getUri());
		assertSame(v, NxFactory.statement(ref).run(n));
		assertNull(NxFactory.referenceStatement("unknown").run(n));
		assertEquals("local:1", n.process(Statements.uri().of("root")));
		assertEquals("http://h/v", NxFactory.referenceStarter().nameOf(ref).run(n));
		// valueOf resolves a reference to its node and passes a node through as it is.
		assertSame(v, NxFactory.referenceStarter().valueOf(ref).resolve(n));
		assertSame(v, NxFactory.referenceStarter().valueOf(v).resolve(n));
		// rawValue unwraps an addressable value to x and gives a plain node back unchanged.
		assertEquals("x", NxFactory.raw().rawValue(ref).run(n));
		assertEquals("root", NxFactory.raw().rawValue("root").run(n));
	}

	@Test
	public void findsChildrenLinkingToTarget() {
		final Network n = rootTree().getNetwork();
		NxFactory.append("root").append("a").run(n);
		NxFactory.append("root").append("b").run(n);
		NxFactory.append("b").append("c").run(n);
		NxFactory.append("a").append(NxFactory.reference("http://h/t")).run(n);

		// Among root's children only a, at local:1/2, holds a reference to the target, so it is
		// the one reference found.
		assertEquals(asList(NxFactory.reference("local:1/2")),
				NxFactory.referenceFinder(NxFactory.reference("http://h/t")).referencesTo("root").findReferences(n));
	}

}
