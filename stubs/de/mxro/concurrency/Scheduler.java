// Stands in for an outside library (the maker's concurrency library) that is not available;
// written from its callers in this project.
package de.mxro.concurrency;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands scheduled items to a listener in batches, one batch per interval, on the caller's
 * {@link Timer}. Each interval has one timer task: every interval milliseconds, unless the
 * scheduler is paused, the items of that interval go to {@link ScheduledListener#process(List)}.
 * While they are processed, {@link #processingPending(Object)} is true for them; afterwards the
 * event listeners get {@link ScheduleEventListener#onProcessed()}, and {@link #unpause()} gives
 * them {@link ScheduleEventListener#onUnpaused()}. Event listeners may remove themselves, or add
 * others, while being called. The scheduler's own state is guarded by a lock that is never held
 * while a listener is called.
 *
 * @param <GItem>
 *            the type of the scheduled items
 */
public class Scheduler<GItem> {

	/**
	 * Receives the items of one interval.
	 *
	 * @param <GItem>
	 *            the type of the scheduled items
	 */
	public interface ScheduledListener<GItem> {

		/**
		 * Processes the items of one interval.
		 *
		 * @param items
		 *            a copy of the items scheduled at the interval
		 */
		void process(List<GItem> items);

	}

	/**
	 * Told when the scheduler is unpaused and when a batch has been processed.
	 */
	public interface ScheduleEventListener {

		/**
		 * Called when {@link Scheduler#unpause()} was called.
		 */
		void onUnpaused();

		/**
		 * Called when a batch has been processed.
		 */
		void onProcessed();

	}

	private final Class<GItem> itemType;

	private final Timer session;

	private final ScheduledListener<GItem> listener;

	private final Object lock = new Object();

	private final Map<Integer, List<GItem>> itemsByInterval = new HashMap<Integer, List<GItem>>();

	private final Map<Integer, TimerTask> tasksByInterval = new HashMap<Integer, TimerTask>();

	private final List<GItem> processing = new ArrayList<GItem>();

	private final List<ScheduleEventListener> eventListeners = new CopyOnWriteArrayList<ScheduleEventListener>();

	private boolean paused;

	/**
	 * @param itemType
	 *            the type of the scheduled items
	 * @param session
	 *            the timer the batches run on
	 * @param listener
	 *            receives the batches
	 */
	public Scheduler(final Class<GItem> itemType, final Timer session, final ScheduledListener<GItem> listener) {
		this.itemType = itemType;
		this.session = session;
		this.listener = listener;
	}

	/**
	 * Schedules the item at the interval; the first item of an interval starts its timer task.
	 *
	 * @param milliseconds
	 *            the interval
	 * @param item
	 *            the item
	 */
	public void scheduleAt(final int milliseconds, final GItem item) {
		synchronized (lock) {
			List<GItem> items = itemsByInterval.get(milliseconds);
			if (items == null) {
				items = new ArrayList<GItem>();
				itemsByInterval.put(milliseconds, items);
				final TimerTask task = new IntervalTask(milliseconds);
				tasksByInterval.put(milliseconds, task);
				session.schedule(task, milliseconds, milliseconds);
			}
			items.add(itemType.cast(item));
		}
	}

	/**
	 * Removes the item from the interval; the last item of an interval stops its timer task.
	 *
	 * @param milliseconds
	 *            the interval
	 * @param item
	 *            the item
	 */
	public void unscheduleAt(final int milliseconds, final GItem item) {
		synchronized (lock) {
			final List<GItem> items = itemsByInterval.get(milliseconds);
			if (items == null) {
				return;
			}
			items.remove(item);
			if (items.isEmpty()) {
				itemsByInterval.remove(milliseconds);
				tasksByInterval.remove(milliseconds).cancel();
			}
		}
	}

	/**
	 * Pauses: no batch starts until {@link #unpause()}.
	 */
	public void pause() {
		synchronized (lock) {
			paused = true;
		}
	}

	/**
	 * Unpauses, then calls {@link ScheduleEventListener#onUnpaused()} on the event listeners.
	 */
	public void unpause() {
		synchronized (lock) {
			paused = false;
		}
		for (final ScheduleEventListener l : eventListeners) {
			// a listener removed by one called before it is not called
			if (eventListeners.contains(l)) {
				l.onUnpaused();
			}
		}
	}

	/**
	 * @return true while paused
	 */
	public boolean isPaused() {
		synchronized (lock) {
			return paused;
		}
	}

	/**
	 * @param item
	 *            an item
	 * @return true while the item is in a batch being processed
	 */
	public boolean processingPending(final GItem item) {
		synchronized (lock) {
			return processing.contains(item);
		}
	}

	/**
	 * @param l
	 *            the listener to add
	 */
	public void addScheduleEventListener(final ScheduleEventListener l) {
		eventListeners.add(l);
	}

	/**
	 * @param l
	 *            the listener to remove
	 * @return true if the listener was added and not yet removed
	 */
	public boolean removeScheduleEventListener(final ScheduleEventListener l) {
		return eventListeners.remove(l);
	}

	private void runBatch(final int milliseconds, final TimerTask task) {
		final List<GItem> batch;
		synchronized (lock) {
			if (paused || tasksByInterval.get(milliseconds) != task) {
				return;
			}
			batch = new ArrayList<GItem>(itemsByInterval.get(milliseconds));
			processing.addAll(batch);
		}
		try {
			listener.process(batch);
		} catch (final RuntimeException e) {
			// Reported to the timer thread's handler; thrown on, it would end the caller's timer.
			final Thread thread = Thread.currentThread();
			thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
		} finally {
			synchronized (lock) {
				for (final GItem item : batch) {
					processing.remove(item);
				}
			}
			for (final ScheduleEventListener l : eventListeners) {
				if (eventListeners.contains(l)) {
					l.onProcessed();
				}
			}
		}
	}

	private final class IntervalTask extends TimerTask {

		private final int milliseconds;

		IntervalTask(final int milliseconds) {
			this.milliseconds = milliseconds;
		}

		@Override
		public void run() {
			runBatch(milliseconds, this);
		}

	}

}
