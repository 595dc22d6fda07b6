/*
 * Mutable holder for the synchronizer, remote host, lock and scheduler that the monitor, its batch
 * listener and its handles all share.
 */
package nx.monitor;

import de.mxro.concurrency.Scheduler;

import nx.remote.RemoteHost;
import nx.remote.RemoteLock;
import nx.sync.Synchronizer;

public class MonitorState {
	public Synchronizer synchronizer;
	public RemoteHost remote;
	public RemoteLock remoteLock;
	public Scheduler<MonitoredNode> scheduler;
}
