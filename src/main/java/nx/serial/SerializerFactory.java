/*
 * Hands out a NodeCodec that encodes nodes through the given serializer; each call builds a new
 * codec.
 */
package nx.serial;

import de.mxro.serialization.Serializer;

import nx.api.NodeCodec;
import nx.serial.impl.SerializingNodeCodec;

public class SerializerFactory {

	public static NodeCodec create(final Serializer serializer) {
		return new SerializingNodeCodec(serializer);
	}

}
