package nx.core.domain;

/**
 * This interface provides a way to access the underlying statement.
 *
 * @param <GStatementType>
 *            The type of the statement.
 */
public interface StatementSupplier<GStatementType> {

    /**
     * Provides access to the wrapped statement.
     * 
     * @return The instance of the wrapped statement.
     */
    GStatementType unwrap();
}
