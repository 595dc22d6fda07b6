package nx.core.utils;

/**
 * Names a type that nodes are to be an instance of.
 */
public class IsInstanceOf {

	private final Class<?> type;

	/**
	 * Creates the check for the given type.
	 */
	public IsInstanceOf(final Class<?> type) {
		this.type = type;
	}

}
