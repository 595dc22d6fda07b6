package nx.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import nx.core.decorators.v01.AddressableValue;
import nx.core.domain.StatementSupplier;
import nx.core.grammars.network.OwnerQuery;
import nx.core.grammars.network.ReplaceEntry;
import nx.core.statements.v01.PutStatement;

public class NetworkChangesTest {

	/**
	 * A new network per test: JUnit makes a fresh instance for every test method, so no test sees
	 * another's nodes.
	 */
	private final Network n = NxFactory.tree().startTree("root").build().getNetwork();

	private static AddressableValue<String> value(final String name) {
		return GrammarFactory.value(name).withUri("http://h/" + name);
	}

	private boolean defined(final Object node) {
		return NxFactory.node().startNode(node).isDefined().run(n);
	}

	/**
	 * The node whose child list holds the node; the root has none and gives null.
	 */
	private Object owner(final Object node) {
		return n.process(new OwnerQuery().owner(node));
	}

	@Test
	public void removeChildRefusedWhenAbsentAndRemoveFromNetwork() {
		final AddressableValue<String> a = value("a"), b = value("b"), c = value("c");
		for (final Object child : asList(a, b, c)) {
			NxFactory.append("root").append(child).run(n);
		}

		// Removing a from root's list keeps a itself defined in the network; removing the same
		// child again is refused with IllegalStateException because a is no longer listed.
		NxFactory.remover(a).removeChild("root").removeFrom(n);
		assertEquals(asList(b, c), NxFactory.children().valuesOf("root").run(n));
		assertTrue(defined(a));
		assertThrows(IllegalStateException.class, () -> NxFactory.remover(a).removeChild("root").removeFrom(n));

		// Root's reference is taken now so its list can still be read once its children are gone;
		// local:1 is root's URI in this network.
		final Object rootReference = NxFactory.referenceStatement("root").run(n);
		// b is removed only from root, named by root's URI local:1, while c is removed from the
		// whole network, which also takes it out of root's list and leaves it undefined.
		n.process(Statements.remove().forReference(NxFactory.reference("http://h/b")).from(NxFactory.reference("local:1")));
		n.process(Statements.remove().forNode(c).fromNetwork());
		assertEquals(Collections.emptyList(), NxFactory.children().valuesOf(rootReference).run(n));
		assertFalse(defined(c));
		// The builder refuses a plain string node here before anything is processed.
		assertThrows(IllegalArgumentException.class, () -> Statements.remove().forNode("plain").from(NxFactory.reference("local:1")));
	}

	@Test
	public void replacePutAndOwner() {
		// Putting a node not yet in the network yields a PutStatement and makes the node defined.
		final StatementSupplier<?> put = NxFactory.domainStatement("other").run(n);
		NxUtils.assertSuccessful(put);
		assertTrue(put.unwrap() instanceof PutStatement);
		assertTrue(defined("other"));
		NxFactory.append("root").append("a").run(n);
		NxFactory.append("a").append("a1").run(n);
		assertSame("root", owner("a"));
		assertNull(owner("root"));
		assertSame("a", NxFactory.parent().parentOf("a1").run(n));

		// b takes over a's place under root, its child a1 and its URI local:1/3, and a is no
		// longer defined.
		n.process(new ReplaceEntry().replacing("a").with("b"));
		assertEquals(asList("b"), NxFactory.children().valuesOf("root").run(n));
		assertEquals(asList("a1"), NxFactory.children().valuesOf("b").run(n));
		assertEquals("local:1/3", n.process(Statements.uri().of("b")));
		assertSame("root", owner("b"));
		assertSame("b", owner("a1"));
		assertFalse(defined("a"));
	}

	@Test
	public void replaceByNodeWithOtherUriMovesItsPlaces() {
		final AddressableValue<String> x = value("x"), y = value("y");
		NxFactory.append("root").append(x).run(n);
		NxFactory.append(x).append("c").run(n);

		// x is named by its http URI; y takes x's place in root's list and becomes owner of x's
		// child c, while x leaves the network.
		n.process(new ReplaceEntry().replacing(NxFactory.reference("http://h/x")).with(y));
		assertEquals(asList(y), NxFactory.children().valuesOf("root").run(n));
		assertEquals(asList("c"), NxFactory.children().valuesOf(y).run(n));
		assertSame(y, owner("c"));
		assertSame("root", owner(y));
		assertFalse(defined(x));

		n.process(new ReplaceEntry().replacing(NxFactory.reference("http://h/y")).with("plain"));
		assertEquals("http://h/y", n.process(Statements.uri().of("plain")));
		assertEquals(asList("plain"), NxFactory.children().valuesOf("root").run(n));
	}

	@Test
	public void removeNodeLeavesEveryListAndForgetsOwnedNodes() {
		// a is listed twice, under root and under b, and a1 is its child.
		NxFactory.append("root").append("a").run(n);
		NxFactory.append("root").append("b").run(n);
		NxFactory.append("a").append("a1").run(n);
		NxFactory.append("b").append("a").run(n);

		// Removing a from the network takes it out of both lists and also drops a1, the node a
		// held, while b stays defined.
		n.process(Statements.remove().forNode("a").fromNetwork());
		assertEquals(asList("b"), NxFactory.children().valuesOf("root").run(n));
		assertEquals(Collections.emptyList(), NxFactory.children().valuesOf("b").run(n));
		assertFalse(defined("a1"));
		assertTrue(defined("b"));
	}

}
