/*
 * Runs a NodeMonitor over a Synchronizer that fetches through an RPC client from the
 * RpcServerStandIn serving the network server, and checks that scheduled nodes are copied, kept up
 * to date, and paused, resumed and cancelled as asked. Remote changes and local reads both take
 * the shared RemoteLock so they never overlap a batch, and each wait polls every 10 ms for at most
 * 5 seconds.
 */
package nx.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.mxro.concurrency.Scheduler.ScheduleEventListener;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import nx.api.ScheduledHandle;
import nx.core.NxFactory;
import nx.core.decorators.ValueHolder;
import nx.core.decorators.v01.AddressableValue;
import nx.core.internal.JavaNetwork;
import nx.remote.RemoteHost;
import nx.remote.RemoteLock;
import nx.rpcclienturlconnection.RpcUrlConnections;
import nx.serializer.SerializerFactory;
import nx.sync.Synchronizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rpcserver.RpcServerStandIn;

public class NodeMonitorTest {

	private final JavaNetwork server = new JavaNetwork();
	private final RpcServerStandIn standIn = new RpcServerStandIn(server);
	private final RemoteLock lock = new RemoteLock();
	private Synchronizer local;
	private NodeMonitor monitor;

	@Before
	public void setUp() throws Exception {
		// The remote tree is nx:r with value r1 and one child nx:r/a with value a1.
		server.put(new AddressableValue<>("nx:r", "r1"));
		server.insert(server.resolve("nx:r"), new AddressableValue<>("nx:r/a", "a1"), 0);
		standIn.start();
		// The property holds the server's URL only while the client is created.
		System.setProperty("nx.rpc.urls", standIn.getUrl());
		final RemoteHost host = new RemoteHost(RpcUrlConnections.createClient(RpcUrlConnections.createHandle(),
				new SerializerFactory(), RpcUrlConnections.createDefaultProvider()));
		System.clearProperty("nx.rpc.urls");
		local = new Synchronizer(host);
		monitor = new NodeMonitor(local, host, lock);
	}

	@After
	public void tearDown() {
		lock.session().cancel();
		standIn.stop();
	}

	// under the lock no batch runs, so the stand-in's network is not read meanwhile
	private void setRemote(final String uri, final String value) {
		lock.lock();
		try {
			// An existing node is replaced at its URI; a new one is added as the last child of
			// nx:r.
			if (server.hasUri(uri)) {
				server.replace(server.resolve(uri), new AddressableValue<>(uri, value));
			} else {
				final Object parent = server.resolve("nx:r");
				server.insert(parent, new AddressableValue<>(uri, value), server.childCount(parent));
			}
		} finally {
			lock.unlock();
		}
	}

	private Object local(final String uri) {
		lock.lock();
		try {
			final Object node = local.resolve(uri);
			// The local node's value, or null while it has not been fetched or is not a
			// ValueHolder.
			return node instanceof ValueHolder ? ((ValueHolder) node).unwrap() : null;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Polls until the local value equals value, failing once about 5 seconds have passed.
	 */
	private void await(final String uri, final String value) throws InterruptedException {
		final long end = System.currentTimeMillis() + 5000;
		while (!value.equals(local(uri))) {
			assertTrue(uri + " never became " + value, System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	@Test
	public void fetchesNodeAndChildrenAndFollowsRemoteChanges() throws Exception {
		// Scheduling nx:r alone is enough for both nx:r and its child nx:r/a to arrive locally.
		monitor.schedule(20, "nx:r", 1, null);
		await("nx:r", "r1");
		await("nx:r/a", "a1");

		// A changed value and a new child on the server both show up locally, and the local child
		// list then names a and b in order.
		setRemote("nx:r", "r2");
		setRemote("nx:r/b", "b1");
		await("nx:r", "r2");
		await("nx:r/b", "b1");
		lock.lock();
		assertEquals(Arrays.asList("nx:r/a", "nx:r/b"), local.childNames(NxFactory.reference("nx:r")));
		lock.unlock();
	}

	@Test
	public void pauseHoldsFetchingAndCancelRunsJobOnceIdle() throws Exception {
		// Both nodes are scheduled on their own, and only the handle for nx:r is kept for
		// cancelling.
		final ScheduledHandle root = monitor.schedule(20, "nx:r", 0, null);
		monitor.schedule(20, "nx:r/a", 0, null);
		await("nx:r", "r1");
		await("nx:r/a", "a1");

		final CountDownLatch paused = new CountDownLatch(1);
		// The listener pauses the monitor once, right after a batch completes, and removes itself
		// so later batches do not pause it again.
		monitor.state.scheduler.addScheduleEventListener(new ScheduleEventListener() {
			@Override
			public void onUnpaused() {
			}

			// on the timer thread between batches; a batch already begun would undo the pause
			@Override
			public void onProcessed() {
				monitor.state.scheduler.removeScheduleEventListener(this);
				monitor.pause();
				paused.countDown();
			}
		});
		assertTrue(paused.await(5, TimeUnit.SECONDS));
		// Changes made while paused must not arrive, and the cancel job must not run yet, as the
		// checks after 150 ms show.
		setRemote("nx:r", "r2");
		setRemote("nx:r/a", "a2");
		final AtomicInteger jobs = new AtomicInteger();
		root.cancel(jobs::incrementAndGet);
		Thread.sleep(150);
		assertEquals("a1", local("nx:r/a"));
		assertEquals(0, jobs.get());

		// After resume nx:r/a gets a2 and the cancel job has run once, while nx:r keeps r1 because
		// its schedule was cancelled.
		monitor.resume();
		await("nx:r/a", "a2");
		assertEquals(1, jobs.get());
		assertEquals("r1", local("nx:r"));
	}

}
