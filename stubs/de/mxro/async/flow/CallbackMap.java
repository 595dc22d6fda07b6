// Stands in for an outside library (the maker's async library) that is not available; written
// from its callers in this project.
package de.mxro.async.flow;

import de.mxro.async.callbacks.ListCallback;
import de.mxro.async.callbacks.ValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects one value per key and hands the values on in the order of the keys once every key has
 * its value. The first failure is handed on once, and nothing after it.
 *
 * @param <GKey>
 *            the type of the keys
 * @param <GValue>
 *            the type of the values
 */
public class CallbackMap<GKey, GValue> {

	private final List<GKey> keys;

	private final ListCallback<GValue> callback;

	private final boolean[] taken;

	private final boolean[] received;

	private final Object[] values;

	private int missing;

	private boolean done;

	/**
	 * @param keys
	 *            the keys, one slot each; an empty list hands an empty list on at once
	 * @param callback
	 *            receives the values in key order, or the first failure
	 */
	public CallbackMap(final List<GKey> keys, final ListCallback<GValue> callback) {
		this.keys = new ArrayList<GKey>(keys);
		this.callback = callback;
		this.taken = new boolean[keys.size()];
		this.received = new boolean[keys.size()];
		this.values = new Object[keys.size()];
		this.missing = keys.size();

		if (this.missing == 0) {
			this.done = true;
			callback.onSuccess(new ArrayList<GValue>(0));
		}
	}

	/**
	 * Creates the callback for the first slot that holds this very key object and has no callback
	 * yet.
	 *
	 * @param key
	 *            one of the keys given to the constructor
	 * @return the callback that fills the slot
	 */
	public ValueCallback<GValue> createCallback(final GKey key) {
		int slot = -1;
		synchronized (this) {
			for (int i = 0; i < keys.size(); i++) {
				if (keys.get(i) == key && !taken[i]) {
					slot = i;
					taken[i] = true;
					break;
				}
			}
		}
		if (slot < 0) {
			throw new IllegalArgumentException("No free slot for key [" + key + "]");
		}
		final int index = slot;
		return new ValueCallback<GValue>() {

			@Override
			public void onSuccess(final GValue value) {
				received(index, value);
			}

			@Override
			public void onFailure(final Throwable t) {
				failed(t);
			}
		};
	}

	@SuppressWarnings("unchecked")
	private void received(final int index, final GValue value) {
		final List<GValue> result;
		synchronized (this) {
			if (done || received[index]) {
				return;
			}
			received[index] = true;
			values[index] = value;
			missing--;
			if (missing > 0) {
				return;
			}
			done = true;
			result = new ArrayList<GValue>((List<GValue>) Arrays.asList(values));
		}
		callback.onSuccess(result);
	}

	private void failed(final Throwable t) {
		synchronized (this) {
			if (done) {
				return;
			}
			done = true;
		}
		callback.onFailure(t);
	}

}
