package nx.remote.messages.seed;

import nx.remote.messages.RemoteMessage;

/**
 * A message sent to the seed URLs.
 */
public interface SeedMessage extends RemoteMessage {

}
