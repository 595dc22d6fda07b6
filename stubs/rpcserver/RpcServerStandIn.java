// Stands in for the RPC server, which is not available; written from the RPC client's callers in
// this project (the request layout of RequestWriter, the reply layout of ResponseReader and the
// messages they carry).
package rpcserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.mxro.serialization.jre.SerializationJre;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nx.core.Statements;
import nx.core.internal.JavaNetwork;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;
import nx.remote.messages.v01.DummyMessageData;
import nx.remote.messages.v02.PullVersionsRequestData;
import nx.remote.messages.v02.PullVersionsResponseData;
import nx.rpcclient.messages.RPCResponseList;
import nx.rpcclient.messages.v01.RPCMessageListData;
import nx.rpcclienturlconnection.messages.v01.RPCResponseUpdateRPCData;
import nx.serializer.SerializerFactory;
import nx.versions.nodes.v01.ChainedVersionData;

/**
 * An RPC server on a free loopback port that answers from its own network: a pull gets the
 * node's URI, raw value and child URIs (a failure when the URI is unknown), a dummy message is
 * answered with itself, and any other message makes the whole reply a code 200 with an
 * {@link IllegalArgumentException}.
 */
public class RpcServerStandIn {

	private final JavaNetwork network;

	private final SerializerFactory serializer = new SerializerFactory();

	private HttpServer server;

	private volatile String redirect;

	/**
	 * @param network
	 *            the network the answers are computed from
	 */
	public RpcServerStandIn(final JavaNetwork network) {
		this.network = network;
	}

	/**
	 * Starts the server on a free port of 127.0.0.1.
	 *
	 * @throws IOException
	 *             when the server cannot be bound
	 */
	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/**
	 * @return the URL the server answers on
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/**
	 * Stops the server.
	 */
	public void stop() {
		server.stop(0);
	}

	/**
	 * From now on every message is answered with an {@link RPCResponseUpdateRPCData} naming the
	 * URL.
	 *
	 * @param url
	 *            the RPC URL the client is to use instead
	 */
	public void redirectTo(final String url) {
		redirect = url;
	}

	private void handle(final HttpExchange exchange) throws IOException {
		final DataInputStream in = new DataInputStream(exchange.getRequestBody());
		// request format (32 bit), then the serialization format (8 bit)
		in.readInt();
		in.readByte();
		final RPCMessageListData request = (RPCMessageListData) serializer.createSerializer()
				.deserialize(SerializationJre.createStreamSource(in));

		int code = 100;
		Object body;
		try {
			final List<RemoteResponse> responses = new ArrayList<RemoteResponse>();
			for (final RemoteMessage m : request.messages) {
				responses.add(answer(m));
			}
			body = new RPCResponseList(responses);
		} catch (final IllegalArgumentException e) {
			code = 200;
			body = e;
		}

		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(code);
		out.writeInt(serializer.getFormatId());
		serializer.createSerializer().serialize(body, SerializationJre.createStreamDestination(out));
		out.flush();

		exchange.sendResponseHeaders(200, bytes.size());
		try (OutputStream responseBody = exchange.getResponseBody()) {
			bytes.writeTo(responseBody);
		}
	}

	private RemoteResponse answer(final RemoteMessage m) {
		if (redirect != null) {
			return new RPCResponseUpdateRPCData(redirect);
		}
		if (m instanceof DummyMessageData) {
			return (DummyMessageData) m;
		}
		if (m instanceof PullVersionsRequestData) {
			return pull((PullVersionsRequestData) m);
		}
		throw new IllegalArgumentException("Cannot answer message of type [" + m.getClass() + "]");
	}

	private PullVersionsResponseData pull(final PullVersionsRequestData request) {
		final PullVersionsResponseData response = new PullVersionsResponseData();
		final String uri = request.getTarget().getUri();
		if (!network.hasUri(uri)) {
			response.isFail = true;
			response.reportedError = new IllegalArgumentException("Unknown node [" + uri + "]");
			return response;
		}

		final ChainedVersionData version = new ChainedVersionData();
		version.uri = uri;
		version.value = network.process(Statements.raw().of(network.resolve(uri)));
		version.children = network.childNames(request.getTarget());

		response.isSuccess = true;
		response.newVersions = new ArrayList<ChainedVersionData>(Collections.singletonList(version));
		return response;
	}

}
