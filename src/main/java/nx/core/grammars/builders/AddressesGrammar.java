package nx.core.grammars.builders;

import java.util.List;

import nx.core.Addressable;
import nx.core.Statements;
import nx.core.internal.StatementFactory;

/**
 * Helps to lookup addresses for the given node.
 */
public final class AddressesGrammar {

    /**
     * List all addresses of the given value.
     * 
     * @param value
     *            Lookup all addresses of this value.
     * 
     * @return The urls for the given address.
     */
    public StatementRunner<List<String>> listAddresses(Addressable value) {
        // Only builds the statement. The address list is produced when the runner is run on a
        // network.
        return StatementFactory.create(Statements.addresses().of(value));
    }
}
