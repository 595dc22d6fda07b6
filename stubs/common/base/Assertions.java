// Stands in for an outside library (the maker's common.base checks) that is not available;
// written from its callers in this project.
package common.base;

/**
 * Argument, null and state checks.
 */
public final class Assertions {

	/**
	 * Throws an {@link IllegalArgumentException} when the expression is false.
	 *
	 * @param expression
	 *            the condition that must hold
	 * @param fmt
	 *            the message, a {@link String#format(String, Object...)} pattern
	 * @param args
	 *            the values for the pattern
	 */
	public static void checkArgument(final boolean expression, final String fmt, final Object... args) {
		if (!expression) {
			throw new IllegalArgumentException(String.format(fmt, args));
		}
	}

	/**
	 * Throws a {@link NullPointerException} when the reference is null.
	 *
	 * @param reference
	 *            the checked object
	 * @return the checked object
	 */
	public static <GType> GType checkNotNull(final GType reference) {
		if (reference == null) {
			throw new NullPointerException();
		}
		return reference;
	}

	/**
	 * Throws a {@link NullPointerException} with the message when the reference is null.
	 *
	 * @param reference
	 *            the checked object
	 * @param message
	 *            the message of the exception
	 * @return the checked object
	 */
	public static <GType> GType checkNotNull(final GType reference, final String message) {
		if (reference == null) {
			throw new NullPointerException(message);
		}
		return reference;
	}

	/**
	 * Throws an {@link IllegalStateException} when the expression is false.
	 *
	 * @param expression
	 *            the condition that must hold
	 * @param fmt
	 *            the message, a {@link String#format(String, Object...)} pattern
	 * @param args
	 *            the values for the pattern
	 */
	public static void checkState(final boolean expression, final String fmt, final Object... args) {
		if (!expression) {
			throw new IllegalStateException(String.format(fmt, args));
		}
	}

	private Assertions() {
	}

}
