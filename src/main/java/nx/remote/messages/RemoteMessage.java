package nx.remote.messages;

import java.io.Serializable;

/**
 * A message sent to a remote server.
 */
public interface RemoteMessage extends Serializable {

}
