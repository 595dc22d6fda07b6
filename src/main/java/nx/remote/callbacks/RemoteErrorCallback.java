package nx.remote.callbacks;

/**
 * A {@link RemoteCallback} used where mainly the failure is of interest.
 */
public abstract class RemoteErrorCallback extends RemoteCallback {

}
