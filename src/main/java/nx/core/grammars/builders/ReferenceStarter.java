package nx.core.grammars.builders;

import nx.core.Statements;
import nx.core.utils.NullChecks;

/**
 * Starts grammars about references.
 */
public final class ReferenceStarter {

    /**
     * Creates a new grammar for the given value.
     * 
     * @param value
     *            The value to resolve.
     * 
     * @param <GPType>
     *            The type of the value.
     * 
     * @return The grammar chain.
     */
    public <GPType> ValueResolver<GPType> valueOf(GPType value) {
        // Null values are rejected before a resolver is built.
        NullChecks.checkNotNull(value);

        return new ValueResolver<>(value);
    }

    /**
     * Returns the name of the given reference.
     * 
     * @param reference
     *            The reference to return the name of
     * 
     * @return A statement runner that yields the name.
     */
    public StatementRunner<String> nameOf(Object reference) {
        // Builds the runner directly rather than through StatementFactory, and the reference is
        // not null-checked.
        return new StatementRunner<String>(Statements.name().of(reference));
    }

}
