/*
 * Encodes nodes as text: the class name from Class.toString, a "::" separator, then the
 * serializer's bytes in BinaryEncoding. decode splits at the first separator, checks that the
 * class loads through the thread's context class loader, and deserializes the rest. A node whose
 * class cannot be loaded is returned unchanged as a SerializedNode.
 */
package nx.serial.impl;

import common.utils.BinaryEncoding;

import de.mxro.serialization.Serializer;
import de.mxro.serialization.jre.SerializationJre;
import de.mxro.serialization.jre.StreamDestination;
import de.mxro.serialization.jre.StreamSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import nx.api.NodeCodec;
import nx.core.Addressable;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.SerializedNode;

public class SerializingNodeCodec implements NodeCodec {

	protected final Serializer<StreamSource, StreamDestination> serializer;

	@Override
	public SerializedNode encode(final Object node) {

		return new SerializedNode(serialize(node));
	}

	protected String serialize(final Object node) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		serializer.serialize(node, SerializationJre.createStreamDestination(out));

		// For a String node this gives "class java.lang.String::" followed by the encoded bytes.
		return new StringBuilder(node.getClass().toString())
				.append("::").append(new String(BinaryEncoding.encode(out.toByteArray())))
				.toString();
	}

	@Override
	public AddressableSerializedNode encode(final Addressable node) {
		return new AddressableSerializedNode(serialize(node), node.getUri());
	}

	@Override
	public Object decode(final SerializedNode node) {

		final String data = node.getData();

		// Only checked with assertions enabled; without "::" indexOf returns -1 and the substring
		// below throws.
		assert data.contains("::") : "Data of serialized node was not encoded correctly.\n"
				+ "  Data: [" + data + "]";

		// skip the "class " prefix written by Class.toString()
		String nodeClass = data.substring(6, data.indexOf("::"));
		
		if (nodeClass.endsWith("[]")) {
			nodeClass = nodeClass.substring(0, nodeClass.length()-1);
		}
		
		try {

			Thread.currentThread().getContextClassLoader().loadClass(nodeClass);
		} catch (final ClassNotFoundException e) {
			// An unloadable class leaves the node in its serialized form instead of failing.
			return node;
		}

		// Takes everything after the first separator, so the encoded data may itself contain "::".
		final String dataBin = data.substring(data.indexOf("::") + 2,
				data.length());

		try {
			final ByteArrayInputStream in = new ByteArrayInputStream(
					BinaryEncoding.decode(dataBin));
			return serializer.deserialize(SerializationJre.createStreamSource(in));
		} catch (final Exception e) {
			// Any decoding or deserialization error is rethrown unchecked, with the node's text in
			// the message.
			throw new RuntimeException(
					"Node with user defined class could not be deserialized:\n"
							+ "  Node Binary: [" + node + "]\n"
							+ "  Node Decoded: [" +
							"].", e);
		}

	}

	public SerializingNodeCodec(final Serializer serializer) {
		super();
		this.serializer = serializer;
	}

}
