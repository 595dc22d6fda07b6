package nx.core.grammars.builders;

import nx.core.internal.StatementFactory;
import nx.core.Statements;

/**
 * Grammar for raw values.
 */
public final class RawGrammar {

    /**
     * Creates a statement runner for the raw value.
     * 
     * @param value
     *            The raw value.
     * 
     * @return A statement runner ready to be executed on any network.
     */
    public StatementRunner<Object> rawValue(Object value) {
        // Only builds the statement. The raw value is produced when the runner runs.
        return StatementFactory.create(Statements.raw().of(value));
    }
}
