/*
 * Forwards the outcome of one client's shutdown to the shared latch that shutdownClients created.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.flow.CallbackLatch;

class LatchCallback implements de.mxro.service.a.b {
	final RpcUrlRouter router;
	private final CallbackLatch latch;

	LatchCallback(final RpcUrlRouter router, final CallbackLatch latch) {
		super();
		this.router = router;
		this.latch = latch;
	}

	@Override
	public void onSuccess() {
		latch.registerSuccess();

	}

	@Override
	public void onFailure(final Throwable t) {
		latch.registerFail(t);

	}

}
