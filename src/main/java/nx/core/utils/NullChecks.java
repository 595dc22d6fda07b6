package nx.core.utils;

/**
 * Checks for <code>null</code>.
 */
public class NullChecks {

	/**
	 * Throws a NullPointerException when the object is <code>null</code>.
	 */
	public static void checkNotNull(final Object object) {
		if (object == null) {
			throw new NullPointerException();
		}
	}

}
