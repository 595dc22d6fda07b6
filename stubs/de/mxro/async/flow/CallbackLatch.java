// Stands in for an outside library (the maker's async library) that is not available; written
// from its callers in this project.
package de.mxro.async.flow;

/**
 * Counts successes up to a target: {@link #onCompleted()} once the target is reached,
 * {@link #onFailed(Throwable)} on the first failure. Either is called once, and nothing after it.
 */
public abstract class CallbackLatch {

	private final int target;

	private int successes;

	private boolean done;

	/**
	 * @param target
	 *            the number of successes to wait for
	 */
	public CallbackLatch(final int target) {
		this.target = target;
	}

	/**
	 * Counts one success; calls {@link #onCompleted()} when it is the last one waited for.
	 */
	public void registerSuccess() {
		synchronized (this) {
			if (done) {
				return;
			}
			successes++;
			if (successes < target) {
				return;
			}
			done = true;
		}
		onCompleted();
	}

	/**
	 * Calls {@link #onFailed(Throwable)} when it is the first failure and the latch is not done yet.
	 *
	 * @param t
	 *            the cause
	 */
	public void registerFail(final Throwable t) {
		synchronized (this) {
			if (done) {
				return;
			}
			done = true;
		}
		onFailed(t);
	}

	/**
	 * Called once the target number of successes has arrived.
	 */
	public abstract void onCompleted();

	/**
	 * Called on the first failure.
	 *
	 * @param t
	 *            the cause
	 */
	public abstract void onFailed(Throwable t);

}
