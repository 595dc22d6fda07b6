package nx.rpcclienturlconnection.internal;

/**
 * Used for cache clearing, where no caller waits; failures are thrown from onFailure on whichever
 * thread reports them.
 */
class ThrowOnFailureCallback implements de.mxro.service.a.b {

	final ConnectionReadyHandler handler;

	ThrowOnFailureCallback(final ConnectionReadyHandler handler) {
		this.handler = handler;

	}

	@Override
	public void onSuccess() {
		// nothing to report
	}

	@Override
	public void onFailure(final Throwable t) {
		// a failed shutdown of the cached clients is rethrown
		throw new RuntimeException(t);

	}

}
