// Stands in for an outside library (the maker's async library) that is not available; written
// from its callers in this project.
package de.mxro.async.callbacks;

/**
 * Callback for an operation that yields a value.
 *
 * @param <GValue>
 *            the type of the value
 */
public interface ValueCallback<GValue> {

	/**
	 * Called with the value when the operation succeeded.
	 *
	 * @param value
	 *            the value
	 */
	void onSuccess(GValue value);

	/**
	 * Called when the operation failed.
	 *
	 * @param t
	 *            the cause
	 */
	void onFailure(Throwable t);

}
