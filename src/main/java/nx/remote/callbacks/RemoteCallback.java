package nx.remote.callbacks;

/**
 * Told whether an exchange with a remote host went through.
 */
public abstract class RemoteCallback {

	/**
	 * Called when the exchange went through.
	 */
	public abstract void onSuccess();

	/**
	 * Called when the exchange failed.
	 * 
	 * @param exception
	 *            The cause of the failure.
	 */
	public abstract void onFailure(final Throwable exception);

}
