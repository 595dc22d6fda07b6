package nx.remote;

import java.util.Timer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards the work with a remote host and holds the timer that work is scheduled on.
 */
public class RemoteLock {

	private final ReentrantLock lock = new ReentrantLock();

	private final Timer session = new Timer(true);

	/**
	 * Waits for and takes the lock; the thread holding it may take it again.
	 */
	public void lock() {
		lock.lock();
	}

	/**
	 * Releases the lock once.
	 */
	public void unlock() {
		lock.unlock();
	}

	/**
	 * @return The daemon timer scheduled work runs on.
	 */
	public Timer session() {
		return session;
	}

	/**
	 * Creates an unlocked lock with a new timer.
	 */
	public RemoteLock() {
		super();
	}

}
