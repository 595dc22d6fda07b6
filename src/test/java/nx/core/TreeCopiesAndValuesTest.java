/*
 * Checks searches, subtree copies and transforms over a tree whose nodes link back in a cycle, the
 * wrapping of statements, and addressable values that must keep their value and URI through Java
 * serialization. copy writes an object to memory with an ObjectOutputStream and reads it back, so
 * the serialization checks compare a read-back object with the one written.
 */
package nx.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Test;

import nx.core.decorators.v01.AddressableValue;
import nx.core.domain.Tree;
import nx.core.grammars.network.ExtractEntry;
import nx.core.grammars.network.FindEntry;
import nx.core.grammars.network.TransformEntry;
import nx.core.nodes.v01.FoundNode;

public class TreeCopiesAndValuesTest {

	/**
	 * The unchecked cast holds because readObject returns an object of the class that was written.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T copy(final T object) throws Exception {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void findExtractAndTransformSubtrees() {
		final Tree<String> tree = NxFactory.tree().startTree("root").build();
		final Network n = tree.getNetwork();
		NxFactory.append("root").append("a").run(n);
		NxFactory.append("root").append("b").run(n);
		// root becomes a child of a, a cycle root, a, root; b is now listed both under a and under
		// root.
		NxFactory.append("a").append("b").run(n);
		NxFactory.append("a").append("root").run(n);

		// The hits list b under a at index 0 before b under root at index 1.
		final List<FoundNode> found = n.process(new FindEntry().forTree(tree).find("b"));
		assertEquals(2, found.size());
		assertSame("a", found.get(0).parent);
		assertEquals(0, found.get(0).index);
		assertSame("root", found.get(1).parent);
		assertEquals(1, found.get(1).index);

		// b has no children, so its extract has none; the extract from a holds b and root, and
		// root there again has a and b, so the cycle is copied along.
		final Tree<String> extracted = n.process(new ExtractEntry().startingAt("b").extract(tree));
		assertEquals(asList(), NxFactory.children().childrenOf(extracted));
		final Tree<String> fromA = n.process(new ExtractEntry().startingAt("a").extract(tree));
		assertEquals(asList("b", "root"), NxFactory.children().childrenOf(fromA));
		assertEquals(asList("a", "b"), NxFactory.children().valuesOf("root").run(fromA.getNetwork()));
		// A null start node is refused when the entry is built.
		assertThrows(IllegalArgumentException.class, () -> new ExtractEntry().startingAt(null));

		// Every node value gets "!" appended, and the result keeps the same shape, including root!
		// with children a! and b!.
		final Tree<?> transformed = n.process(new TransformEntry().transform((network, node) -> node + "!").apply("a"));
		assertEquals("a!", transformed.getRoot());
		final List<Object> children = NxFactory.children().childrenOf(transformed);
		assertEquals(asList("b!", "root!"), children);
		assertEquals(asList("a!", "b!"), NxFactory.children().valuesOf(children.get(1)).run(transformed.getNetwork()));
	}

	@Test
	public void wrappedStatementRefusesNullAndUntranslatedRuns() {
		final Network n = NxFactory.tree().startTree("root").build().getNetwork();
		// Wrapped, the URI query of root returns local:1; for an unknown node the wrapped run
		// throws IllegalStateException instead of returning a result.
		assertEquals("local:1", NxFactory.statementStarter().wrap(Statements.uri().of("root")).run(n));
		assertThrows(IllegalStateException.class, () -> NxFactory.statementStarter().wrap(Statements.uri().of("unknown")).run(n));
		// An untranslated statement processed directly gives the same URI.
		assertEquals("local:1", n.process(NxUtils.untranslated(Statements.uri().of("root"))));
	}

	@Test
	public void addressableValuesKeepValueThroughSerialization() throws Exception {
		final AddressableValue<String> value = GrammarFactory.value("x").withUri(" http://h/a/../v ");
		assertEquals("http://h/v", value.getUri());
		assertEquals("void", GrammarFactory.voidValue().getValue());
		// A value that already has a URI comes back as it is and the other URI is ignored; a plain
		// value is decorated with the given URI, or with its URI in a network, local:1 here.
		assertSame(value, NxUtils.resolver(value).toAddressable("http://h/other"));
		final Addressable decorated = NxUtils.resolver("plain").toAddressable("http://h/p");
		assertEquals("http://h/p", decorated.getUri());
		final Network n = NxFactory.tree().startTree("plain").build().getNetwork();
		assertEquals("local:1", NxUtils.resolver("plain").toAddressable(n).getUri());

		// The copy keeps the value x, and the decorated copy is equal to the original.
		assertEquals("x", copy(value).getValue());
		assertEquals(decorated, copy(decorated));

		n.process(copy(Statements.append().forNode(value).append(GrammarFactory.value(2).withUri("http://h/w"))));
		assertEquals(asList("http://h/w"), NxFactory.addresses().listAddresses(value).run(n));
	}

}
