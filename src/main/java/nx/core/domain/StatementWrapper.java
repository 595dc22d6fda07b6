package nx.core.domain;

import nx.core.statements.IsModifiying;
import nx.core.Network;

/**
 * Wraps the given reference to a statement into a {@link StatementSupplier}.
 * 
 * @param <GStatementType>
 *            The contained statement this object is wrapping.
 */
public class StatementWrapper<GStatementType extends IsModifiying<? extends Network>> implements StatementSupplier {
    private final GStatementType statement;

    /**
     * The wrapped statement
     */
    public GStatementType getStatement() {
        return statement;
    }

    /**
     * Creates a Wrapper for the given statement.
     * 
     * @param statement
     *            The wrapped instance.
     */
    public StatementWrapper(GStatementType statement) {
        // The statement is stored as given, so null is kept and returned by getStatement and
        // unwrap.
        this.statement = statement;
    }

    /**
     * The wrapped statement
     */
    @Override
    public Object unwrap() {
        // The raw StatementSupplier is implemented, so this returns Object rather than the
        // statement type.
        return getStatement();
    }
}
