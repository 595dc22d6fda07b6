/*
 * Exercises the URL-connection RPC client end to end against local servers: response order in a
 * batch, falling back along a comma-separated URL list, failures reaching the callback, realm
 * routing, following a redirect, shutdown, and the in-flight limit of the client from
 * NxRemote.wrapClient. Tests set the nx.rpc.urls system property through setUrls before building a
 * client. Servers started through startServer are stopped in @After, which also puts back the
 * property value seen when the test instance was built. The send helper blocks for up to 10
 * seconds and returns either the response list or the Throwable.
 */
package nx.rpcclienturlconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.mxro.async.callbacks.ListCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import nx.core.internal.JavaNetwork;
import nx.core.nodes.v01.ReferenceData;
import nx.remote.NxRemote;
import nx.remote.RemoteClient;
import nx.remote.messages.RemoteMessage;
import nx.remote.messages.RemoteResponse;
import nx.remote.messages.realm.RealmManagementMessage;
import nx.remote.messages.v01.DummyMessageData;
import nx.remote.messages.v02.PullVersionsRequestData;
import nx.remote.messages.v02.PullVersionsResponseData;
import nx.rpcclienturlconnection.internal.RequestWriter;
import nx.rpcclienturlconnection.internal.ResponseReader;
import nx.rpcclienturlconnection.internal.RpcUrlRemoteClient;
import nx.rpcclienturlconnection.internal.transport.TimeoutConnection;
import nx.serializer.SerializerFactory;
import nx.versions.nodes.v01.ChainedVersionData;

import org.junit.After;
import org.junit.Test;

import rpcserver.RpcServerStandIn;

public class RpcUrlConnectionsTest {

	/**
	 * System property holding the default server URLs, comma-separated when there are several.
	 */
	private static final String URLS = "nx.rpc.urls";

	private final String previousUrls = System.getProperty(URLS);

	/**
	 * Only servers from startServer; servers a test builds itself, such as down and first, are
	 * stopped by that test.
	 */
	private final List<RpcServerStandIn> servers = new ArrayList<>();

	static class Realm implements RealmManagementMessage {
		private final String realm;

		Realm(final String realm) {
			this.realm = realm;
		}

		@Override
		public String getRealm() {
			return realm;
		}
	}

	/** Routed nowhere, and not serializable. */
	static class Unknown implements RemoteMessage {
		/**
		 * A plain java.lang.Object, which does not implement Serializable.
		 */
		final Object content = new Object();
	}

	@After
	public void stopServersAndRestoreUrls() {
		for (final RpcServerStandIn server : servers) {
			server.stop();
		}
		setUrls(previousUrls);
	}

	private static void setUrls(final String urls) {
		// System.setProperty throws NullPointerException on a null value, so null clears the
		// property instead.
		if (urls == null) {
			System.clearProperty(URLS);
		} else {
			System.setProperty(URLS, urls);
		}
	}

	private String startServer(final JavaNetwork network) throws Exception {
		final RpcServerStandIn server = new RpcServerStandIn(network);
		server.start();
		servers.add(server);
		return server.getUrl();
	}

	private static UrlRpcClient client(final String urls, final SerializerFactory serializer) {
		// Sets the property first, so passing null builds a client with no default URL.
		setUrls(urls);
		return RpcUrlConnections.createClient(RpcUrlConnections.createHandle(), serializer,
				RpcUrlConnections.createDefaultProvider());
	}

	private static UrlRpcClient client(final String urls) {
		return client(urls, new SerializerFactory());
	}

	/** The responses, or the failure. */
	private static Object send(final RemoteClient client, final RemoteMessage... messages) throws Exception {
		// The one-element array lets the callback store its result from another thread; countDown
		// before await returns makes that write visible to the test thread.
		final Object[] outcome = new Object[1];
		final CountDownLatch done = new CountDownLatch(1);
		client.send(Arrays.asList(messages), new ListCallback<RemoteResponse>() {

			@Override
			public void onSuccess(final List<RemoteResponse> responses) {
				outcome[0] = responses;
				done.countDown();
			}

			@Override
			public void onFailure(final Throwable t) {
				outcome[0] = t;
				done.countDown();
			}
		});
		// A callback that is never called fails the test here instead of hanging it.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		return outcome[0];
	}

	private static void assertDummy(final Object outcome) {
		// The outcome's string is the failure message, so an unexpected Throwable shows in the
		// report.
		assertTrue(String.valueOf(outcome),
				outcome instanceof List && ((List<?>) outcome).get(0) instanceof DummyMessageData);
	}

	@Test
	public void batchComesBackInOrderWithPullAnsweredFromServerNetwork() throws Exception {
		final JavaNetwork network = new JavaNetwork();
		network.put("root");
		// Adds leaf as the child of root at index 0, so the pull for root should list leaf's URI
		// as its only child.
		network.insert("root", "leaf", 0);
		final String uri = network.uriOf("root");
		final UrlRpcClient client = client(startServer(network));

		final List<?> responses = (List<?>) send(client, new DummyMessageData(),
				new PullVersionsRequestData(new ReferenceData<Object>(uri)));

		assertDummy(responses);
		// Responses keep the order of the messages: index 0 answers the dummy and index 1 answers
		// the pull.
		final PullVersionsResponseData pull = (PullVersionsResponseData) responses.get(1);
		assertTrue(pull.isSuccess);
		final ChainedVersionData version = pull.newVersions.get(0);
		assertEquals(uri, version.uri);
		assertEquals("root", version.value);
		assertEquals(Arrays.asList(network.uriOf("leaf")), version.children);
	}

	@Test
	public void groupGoesToNextUrlWhenFirstDoesNotAnswer() throws Exception {
		// Starting and then stopping leaves a URL with nothing listening, so the client must move
		// on to the second URL.
		final RpcServerStandIn down = new RpcServerStandIn(new JavaNetwork());
		down.start();
		down.stop();

		assertDummy(send(client(down.getUrl() + "," + startServer(new JavaNetwork())), new DummyMessageData()));
	}

	@Test
	public void failuresReachCallback() throws Exception {
		// With no URL property and no realm to route by, the failure arrives through onFailure
		// rather than being thrown from send.
		final Object noUrl = send(client(null), new PullVersionsRequestData(new ReferenceData<Object>("local:1")));
		assertTrue(((Throwable) noUrl).getMessage().startsWith("No RPC Url could be determined"));

		final String url = startServer(new JavaNetwork());
		assertTrue(send(client(url), new Unknown()) instanceof IllegalStateException);
		// a realm without @ goes to the default URLs; the server replies code 200 with its error
		assertTrue(send(client(url), new Realm("plain")) instanceof IllegalArgumentException);

		final SerializerFactory otherFormat = new SerializerFactory() {

			@Override
			public int getFormatId() {
				return 2;
			}
		};
		// The server is sent format id 2 and reports that it cannot read it, which surfaces as the
		// failure message.
		final Object format = send(client(url, otherFormat), new DummyMessageData());
		assertTrue(((Throwable) format).getMessage().startsWith("Cannot interpret serialization format"));
	}

	@Test
	public void realmMessageGoesToUrlAfterAt() throws Exception {
		final String url = startServer(new JavaNetwork());

		// no default URL is set: only the realm's URL can answer (the server rejects realm messages)
		assertTrue(send(client(null), new Realm("name@" + url)) instanceof IllegalArgumentException);
	}

	@Test
	public void updateResendsToGivenUrlAndLaterBatchesGoThere() throws Exception {
		final RpcServerStandIn first = new RpcServerStandIn(new JavaNetwork());
		first.start();
		// The first server redirects every batch to a second server; after the first stops, the
		// later batch succeeds only if the client kept the new URL.
		first.redirectTo(startServer(new JavaNetwork()));
		final UrlRpcClient client = client(first.getUrl());

		assertDummy(send(client, new DummyMessageData(), new DummyMessageData()));
		first.stop();
		assertDummy(send(client, new DummyMessageData()));
	}

	@Test
	public void shutdownAfterSendStopsTransportAndCallsBackOnce() throws Exception {
		// A thread-safe list, since the client may call start and stop from other threads.
		final List<String> lifecycle = new CopyOnWriteArrayList<>();
		final TimeoutConnection connection = new TimeoutConnection(1000, 5000);
		setUrls(startServer(new JavaNetwork()));
		final UrlRpcClient client = RpcUrlConnections.createClient(RpcUrlConnections.createHandle(),
				new SerializerFactory(), (url, listener) -> listener.onConnected(new UrlTransport() {

					@Override
					public void post(final String url, final byte[] data, final ResponseCallback callback) {
						connection.post(url, data, callback);
					}

					@Override
					public void start(final de.mxro.service.a.b callback) {
						lifecycle.add("start");
						callback.onSuccess();
					}

					@Override
					public void stop(final de.mxro.service.a.b callback) {
						lifecycle.add("stop");
						callback.onSuccess();
					}
				}));
		send(client, new DummyMessageData());

		final AtomicInteger calls = new AtomicInteger();
		final CountDownLatch done = new CountDownLatch(1);
		client.shutdown(new de.mxro.service.a.b() {

			@Override
			public void onSuccess() {
				calls.incrementAndGet();
				done.countDown();
			}

			@Override
			public void onFailure(final Throwable t) {
				fail(String.valueOf(t));
			}
		});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// Exactly one onSuccess, and a lifecycle of just "stop", means shutdown stops the
		// transport once and start is never called on a transport supplied by the provider.
		assertEquals(1, calls.get());
		assertEquals(Arrays.asList("stop"), lifecycle);
	}

	@Test(timeout = 10000)
	public void wrappedClientFreesItsPlaceAfterFailures() throws Exception {
		final SerializerFactory serializer = new SerializerFactory();
		// A limit of 1 means each batch has to release its place before the next one may start.
		final RemoteClient client = NxRemote.wrapClient(1, new RpcUrlRemoteClient(startServer(new JavaNetwork()),
				new TimeoutConnection(1000, 5000), new RequestWriter(serializer), new ResponseReader(serializer)));

		try {
			// Unknown cannot be encoded, so send throws instead of calling back, and fail() is
			// reached only if it returns.
			send(client, new Unknown());
			fail();
		} catch (final RuntimeException e) {
			// the batch cannot be encoded
		}
		// The failed encoding and the error reply must each have freed the single place, or these
		// sends would block until the test timeout.
		assertTrue(send(client, new Realm("plain")) instanceof IllegalArgumentException);
		assertDummy(send(client, new DummyMessageData()));
	}

	@Test(timeout = 10000)
	public void wrappedClientHoldsBatchBeyondMaxUntilOneIsAnswered() throws Exception {
		final List<ListCallback<RemoteResponse>> inFlight = new CopyOnWriteArrayList<>();
		// The inner client only records each callback and never answers on its own.
		final RemoteClient client = NxRemote.wrapClient(1, new RemoteClient() {

			@Override
			public void send(final List<RemoteMessage> messages, final ListCallback<RemoteResponse> callback) {
				inFlight.add(callback);
			}

			@Override
			public void shutdown(final de.mxro.service.a.b callback) {
			}
		});
		final Runnable sendOne = () -> client.send(new ArrayList<>(), new ListCallback<RemoteResponse>() {

			@Override
			public void onSuccess(final List<RemoteResponse> responses) {
			}

			@Override
			public void onFailure(final Throwable t) {
			}
		});

		sendOne.run();
		final Thread second = new Thread(sendOne);
		second.start();
		// Waits up to 200 ms; a list still holding one callback shows the second send is blocked
		// inside the wrapper.
		second.join(200);
		assertEquals(1, inFlight.size());

		// Answering the first batch frees the place, so the blocked thread goes on and its batch
		// reaches the inner client.
		inFlight.get(0).onSuccess(new ArrayList<>());
		second.join();
		assertEquals(2, inFlight.size());
	}

}
