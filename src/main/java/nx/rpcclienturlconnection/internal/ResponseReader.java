/*
 * Decodes a server reply made of a 32-bit response code, then a 32-bit serialization format id,
 * then a serialized body. Every outcome is reported to the ParsedResponseHandler. A mismatched
 * format, an unknown code, an IO error and a code 200 body become failures, and a code 100 body
 * becomes a list of responses.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.serialization.jre.SerializationJre;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import nx.rpcclient.messages.RPCResponseList;
import nx.serializer.SerializerFactory;

/**
 * Reads responses from the RPC server.
 * 
 */
public class ResponseReader {

	private final SerializerFactory serializer;

	public void parseResponse(final byte[] result, final ParsedResponseHandler callback) {

		try {
			final DataInputStream in = new DataInputStream(new ByteArrayInputStream(result));

			final int responseCode = in.readInt();

			final int serializationFormatId = in.readInt();

			// A mismatched format id stops processing before the body is read. The error text
			// includes the whole reply, decoded with the platform charset.
			if (serializationFormatId != serializer.getFormatId()) {

				callback.onFailure(new IllegalStateException("Cannot interpret serialization format used by server ["
						+ serializationFormatId + "]. This client only supports format ["
						+ serializer.getFormatId() + "]\n"
						+ "  Received data: [" + new String(result) + "]"));

				return;
			}

			// With code 200, the deserialized body is reported as the error.
			if (responseCode == 200) {
				final Object response = serializer.createSerializer().deserialize(SerializationJre
						.createStreamSource(in));
				in.close();

				callback.onFailure((Throwable) response);
			} else if (responseCode == 100) {
				final Object response = serializer.createSerializer().deserialize(SerializationJre
						.createStreamSource(in));
				in.close();

				// With code 100, the body must be an RPCResponseList, and its responses are passed
				// on in their order.
				if (!(response instanceof RPCResponseList)) {
					callback.onFailure(new Exception(
							"Invalid response type. Expected RPCResponse but was [" + response.getClass() + "]"));
					return;
				}

				callback.onResponses(((RPCResponseList) response).getResponses());
			} else {

				in.close();

				callback.onFailure(new Exception(
						"Unknown response code received [" + responseCode + "]"));
			}

		} catch (final IOException e) {
			// A reply shorter than the eight header bytes ends here, because readInt throws
			// EOFException.
			callback.onFailure(e);
		}

	}

	public ResponseReader(final SerializerFactory serializer) {
		super();
		this.serializer = serializer;
	}

}
