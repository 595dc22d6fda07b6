/*
 * Static entry points that wrap plain values into addressable builders, give a fresh ValueWrapper,
 * a fixed void value and a typed variable over Object.
 */
package nx.core;

import nx.core.decorators.v01.AddressableValue;
import nx.core.grammars.builders.AddressableValueBuilder;
import nx.core.grammars.builders.ValueWrapper;
import nx.core.pattern.v01.TypedVariable;

/**
 * @see NxFactory
 *
 */
public class GrammarFactory {

	public static <GPType> AddressableValueBuilder<GPType> value(
			final GPType value) {
		return new ValueWrapper().wrap(value);
	}

	public static ValueWrapper grammar() {
		return new ValueWrapper();
	}

	public static AddressableValue<String> voidValue() {
		return value("void").withUri("http://www.linnk.it/nodes/v01/Void");
	}

	public static TypedVariable<Object> internalVariable() {
		// Each call yields a new TypedVariable with the same fixed name and Object as its type.
		return new TypedVariable<>("internalVariable_1", Object.class);
	}

}
