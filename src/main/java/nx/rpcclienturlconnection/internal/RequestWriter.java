/*
 * Encodes a list of remote messages as a request body. The body is a 32-bit request format number,
 * one byte holding the serializer's format id, and then the messages serialized as an
 * RPCMessageListData.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.serialization.jre.SerializationJre;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import nx.remote.messages.RemoteMessage;
import nx.rpcclient.RPCMessageListFactory;
import nx.serializer.SerializerFactory;

/**
 * Writes a request for the RPC server.
 * 
 */
public class RequestWriter {

	private final SerializerFactory serializer;

	public byte[] encodeRequest(final List<RemoteMessage> messages) {

		DataOutputStream dest = null;

		try {
			// 2048 is only the initial buffer size, and the buffer grows as needed.
			final ByteArrayOutputStream baout = new ByteArrayOutputStream(2048);

			dest = new DataOutputStream(baout);

			// request format 1 (32 bit)
			dest.writeInt(1);

			// serialization format used (8 bit)
			dest.writeByte(serializer.getFormatId());

			serializer.createSerializer().serialize(
					RPCMessageListFactory.fromMessages(messages),
					SerializationJre.createStreamDestination(dest));

			return baout.toByteArray();
		} catch (final Exception e) {
			// Any failure is rethrown unchecked, so RpcUrlRemoteClient.send throws before posting
			// anything.
			throw new RuntimeException(e);
		} finally {
			if (dest != null) {
				try {
					// Closing happens after toByteArray, so the returned bytes are already
					// complete.
					dest.close();
				} catch (final IOException e) {
					throw new RuntimeException(e);
				}
			}
		}

	}

	public RequestWriter(final SerializerFactory serializer) {
		super();
		this.serializer = serializer;
	}

}
