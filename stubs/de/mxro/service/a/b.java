// Stands in for an outside library (the maker's service library, shipped with obfuscated names)
// that is not available; written from its callers in this project. The name stays as it is.
package de.mxro.service.a;

/**
 * Callback for an operation that finishes without a value.
 */
public interface b {

	/**
	 * Called when the operation succeeded.
	 */
	void onSuccess();

	/**
	 * Called when the operation failed.
	 *
	 * @param t
	 *            the cause
	 */
	void onFailure(Throwable t);

}
