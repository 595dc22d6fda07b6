// Stands in for an outside library (the maker's utility library, shipped with obfuscated names)
// that is not available; written from its callers in this project. The name stays as it is.
package one.b.a;

/**
 * A value that may be absent.
 *
 * @param <GType>
 *            the type of the value
 */
public class a_2<GType> {

	private final GType value;

	/**
	 * @param value
	 *            the value; null when it is absent
	 */
	public a_2(final GType value) {
		this.value = value;
	}

	/**
	 * @return true when the value is present
	 */
	public boolean a() {
		return value != null;
	}

	/**
	 * @return the value, null when it is absent
	 */
	public GType b() {
		return value;
	}

}
