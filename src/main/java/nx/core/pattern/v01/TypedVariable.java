package nx.core.pattern.v01;

/**
 * A named variable of a given type.
 *
 * @param <GType>
 *            The type of the variable.
 */
public class TypedVariable<GType> {

	private final String name;
	private final Class<GType> type;

	/**
	 * Creates a variable with the given name and type.
	 */
	public TypedVariable(final String name, final Class<GType> type) {
		this.name = name;
		this.type = type;
	}

}
