package nx.core.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map that keeps a list of values for every key, in the order they were put.
 *
 * @param <GKey>
 *            The type of the keys.
 * @param <GValue>
 *            The type of the values.
 */
public class ListMap<GKey, GValue> {

	private final Map<GKey, List<GValue>> map = new LinkedHashMap<>();

	/**
	 * Appends the value to the list of the key.
	 */
	public void put(final GKey key, final GValue value) {
		map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
	}

	/**
	 * Returns the values of the key, or <code>null</code> when none was put.
	 */
	public List<GValue> get(final GKey key) {
		return map.get(key);
	}

	/**
	 * Returns the keys in the order they were first put.
	 */
	public Set<GKey> keySet() {
		return map.keySet();
	}

}
