// Stands in for an outside library (the maker's common.checks checks) that is not available;
// written from its callers in this project.
package common.checks;

/**
 * Argument checks that throw {@link IllegalArgumentException}, and an assertion that throws
 * {@link AssertionError}.
 */
public final class Assertions {

	/**
	 * Throws an {@link IllegalArgumentException} when the object is null.
	 *
	 * @param object
	 *            the checked object
	 */
	public static void notNull(final Object object) {
		if (object == null) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Throws an {@link IllegalArgumentException} with the message when the object is null.
	 *
	 * @param object
	 *            the checked object
	 * @param message
	 *            the message of the exception
	 */
	public static void notNull(final Object object, final String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Throws an {@link IllegalArgumentException} when the expression is false.
	 *
	 * @param expression
	 *            the condition that must hold
	 */
	public static void isTrue(final boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}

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
	public static void isTrue(final boolean expression, final String fmt, final Object... args) {
		if (!expression) {
			throw new IllegalArgumentException(String.format(fmt, args));
		}
	}

	/**
	 * Throws an {@link AssertionError} when the expression is false.
	 *
	 * @param expression
	 *            the condition that must hold
	 */
	public static void assertTrue(final boolean expression) {
		if (!expression) {
			throw new AssertionError();
		}
	}

	private Assertions() {
	}

}
