package nx.remote.messages.realm;

import nx.remote.messages.RemoteMessage;

/**
 * A message that manages a realm.
 */
public interface RealmManagementMessage extends RemoteMessage {

	/**
	 * The realm's id or name; in the form <code>name@url</code> the message goes to that URL.
	 */
	String getRealm();

}
