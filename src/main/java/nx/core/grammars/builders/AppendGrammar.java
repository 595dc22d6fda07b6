package nx.core.grammars.builders;

import nx.core.domain.StatementSupplier;
import nx.core.internal.StatementFactory;
import nx.core.statements.v01.AppendStatement;

/**
 * This class creates one single statement and is the end of the chain.
 * 
 * @param <GType>
 *            The element to add.
 */
public final class AppendGrammar<GType> {

    private final GType value;

    /**
     * No null check is made here. ValueStarter performs it.
     */
    public AppendGrammar(GType value) {
        this.value = value;
    }

    public StatementRunner<StatementSupplier<?>> append(Object addend) {
        // The addend is passed first and the stored value second to AppendStatement.
        return StatementFactory.create(new AppendStatement(addend, value));
    }

}
