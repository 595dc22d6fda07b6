package nx.remote.messages;

import java.io.Serializable;

/**
 * A response received from a remote server.
 */
public interface RemoteResponse extends Serializable {

}
