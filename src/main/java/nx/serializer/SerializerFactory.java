package nx.serializer;

import de.mxro.serialization.Serializer;
import de.mxro.serialization.jre.SerializationJre;
import de.mxro.serialization.jre.StreamDestination;
import de.mxro.serialization.jre.StreamSource;

/**
 * Hands out the serializer for RPC requests and replies, together with the id of its format.
 */
public class SerializerFactory {

	/**
	 * The id of the format the serializers of this factory write, sent with every request and
	 * reply. 1 stands for Java serialization.
	 */
	public int getFormatId() {
		return 1;
	}

	/**
	 * A new serializer using Java serialization.
	 */
	public Serializer<StreamSource, StreamDestination> createSerializer() {
		return SerializationJre.newJavaSerializer();
	}

	public SerializerFactory() {
		super();
	}

}
