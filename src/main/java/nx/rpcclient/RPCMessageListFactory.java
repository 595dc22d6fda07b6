/*
 * Wraps a list of remote messages in an RPCMessageListData, which RequestWriter serializes as the
 * request body.
 */
package nx.rpcclient;

import java.util.List;

import nx.remote.messages.RemoteMessage;
import nx.rpcclient.messages.v01.RPCMessageListData;

public class RPCMessageListFactory {

	public static RPCMessageListData fromMessages (final List<RemoteMessage> messages) {
		return new RPCMessageListData(messages);
	}
	
}
