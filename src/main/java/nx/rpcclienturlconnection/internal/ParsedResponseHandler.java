package nx.rpcclienturlconnection.internal;

import java.util.List;

import nx.remote.messages.RemoteResponse;

/**
 * Receives the responses {@link ResponseReader} read from a reply, or why there are none.
 */
public interface ParsedResponseHandler {

	void onResponses(final List<RemoteResponse> responses);

	void onFailure(final Throwable t);

}
