/*
 * Binds the abstract resolver to the temporary decorator, so each addressable this resolver wraps
 * under an address becomes a TemporaryAddressableDecorator around the given node.
 */
package nx.core;

import nx.core.decorators.v01.TemporaryAddressableDecorator;
import nx.core.grammars.builders.AddressableResolver;

class AddressableGrammar extends AddressableResolver {

	AddressableGrammar(final Object sourceRoot) {
		super(sourceRoot);
	}

	@Override
	protected TemporaryAddressableDecorator decorate(final String address,
			final Object node) {
		return new TemporaryAddressableDecorator(address, node);
	}

}
