package nx.api;

import one.common.callbacks.SimpleCallback;

/**
 * Handle of a node scheduled on a {@link Monitor}.
 */
public interface ScheduledHandle {

	/**
	 * Stops monitoring the node.
	 * 
	 * @param job
	 *            Called once the node is no longer being processed.
	 */
	void cancel(final SimpleCallback job);

}
