/*
 * Checks the node codec that SerializerFactory.create builds over Java serialization: a plain node
 * comes back equal, an addressable value keeps its URI in encoded form and decodes equal, and a
 * node whose class cannot be loaded is handed back unchanged.
 */
package nx.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.mxro.serialization.jre.SerializationJre;

import java.util.Arrays;

import nx.api.NodeCodec;
import nx.core.decorators.v01.AddressableValue;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.SerializedNode;

import org.junit.Test;

public class SerializingNodeCodecTest {

	private final NodeCodec codec = SerializerFactory.create(SerializationJre.newJavaSerializer());

	@Test
	public void nodesDecodeEqualAndAddressablesKeepTheirUri() {
		final Object node = Arrays.asList("a", "b");
		assertEquals(node, codec.decode(codec.encode(node)));

		final AddressableValue<String> value = new AddressableValue<>("local:1", "v");
		final AddressableSerializedNode encoded = codec.encode(value);
		assertEquals("local:1", encoded.getUri());
		assertEquals(value, codec.decode(encoded));
	}

	@Test
	public void nodeOfUnloadableClassIsHandedBackUndecoded() {
		// The text names a class that no class loader can find, so decode returns this same object
		// instead of throwing.
		final SerializedNode node = new SerializedNode("class no.such.Node::AAAA");
		assertSame(node, codec.decode(node));
	}

}
