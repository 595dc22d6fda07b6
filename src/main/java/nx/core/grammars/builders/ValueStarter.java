package nx.core.grammars.builders;

import nx.core.utils.NullChecks;

/**
 * Values can be appended to a node. This builder helps lead to the appropriate
 * statement.
 */
public final class ValueStarter {

    /**
     * Starts a grammar that creates an {@link AppendStatement} with the given value.
     * 
     * @param value
     *            The value to append.
     * 
     * @param <GPType>
     *            The type of the element.
     * 
     * @return The next part of the grammar.
     */
    public final <GPType> AppendGrammar<GPType> startWith(final GPType value) {
        // Null values are rejected here, so an AppendGrammar built through this starter never
        // holds null.
        NullChecks.checkNotNull(value);

        return new AppendGrammar<>(value);
    }
}
