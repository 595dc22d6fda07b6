package nx.core.grammars.builders;

import nx.core.internal.StatementFactory;
import nx.core.statements.v01.IsReferenceStatement;

/**
 * A reference defined by a given name.
 */
public final class ReferenceGrammar {

    private final String name;

    /**
     * Creates a new grammar with the given {@link String} as name.
     * 
     * @param key
     *            The name of the reference to build up.
     */
    ReferenceGrammar(final String key) {
        // The constructor is package-private, so only builders in this package, such as
        // NodeStarter.referenceTo, create this grammar.
        this.name = key;
    }

    /**
     * Statement to return true, in case the node is represented by a reference.
     * 
     * @return The value validator for a reference.
     */
    public StatementRunner<Boolean> resolves() {
        // The check is built from the name alone. No network is consulted until it is run.
        return StatementFactory.create(new IsReferenceStatement(name));
    }

}
