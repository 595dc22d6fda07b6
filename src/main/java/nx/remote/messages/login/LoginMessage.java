package nx.remote.messages.login;

import nx.remote.messages.RemoteMessage;

/**
 * A message sent to the login URLs.
 */
public interface LoginMessage extends RemoteMessage {

}
