// Stands in for an outside library (the maker's common callbacks) that is not available;
// written from its callers in this project.
package one.common.callbacks;

/**
 * Callback for a job that finishes without a value.
 */
public interface SimpleCallback {

	/**
	 * Called when the job is done.
	 */
	void onSuccess();

}
