package nx.remote.messages;

import nx.sync.visitors.SyncVisitor;

/**
 * A response that reports whether it failed and hands its outcome to a visitor.
 */
public interface AuthorizedRemoteResponse extends RemoteResponse {

	/**
	 * Whether the request failed.
	 */
	boolean hasFailed();

	/**
	 * The error reported by the server, if any.
	 */
	Throwable getError();

	/**
	 * Hands the outcome to the visitor.
	 */
	void accept(SyncVisitor v);

}
