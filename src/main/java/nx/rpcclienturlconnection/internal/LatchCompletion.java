/*
 * Turns latch completion into callback.onSuccess and latch failure into callback.onFailure.
 * shutdownClients creates it with the number of clients being stopped as targetCount.
 */
package nx.rpcclienturlconnection.internal;

import de.mxro.async.flow.CallbackLatch;

class LatchCompletion extends CallbackLatch {

	private final de.mxro.service.a.b callback;

	final RpcUrlRouter router;

	LatchCompletion(final RpcUrlRouter router, final int targetCount, final de.mxro.service.a.b callback) {
		super(targetCount);

		this.router = router;
		this.callback = callback;
	}

	@Override
	public void onFailed(final Throwable t) {
		callback.onFailure(t);

	}

	@Override
	public void onCompleted() {
		callback.onSuccess();

	}

}
