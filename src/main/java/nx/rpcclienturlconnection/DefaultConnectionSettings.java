/*
 * Holds the provider and serializer given at construction and returns fixed limits. Each client is
 * wrapped with the value 100, and the router clears its cache once it holds more than 50 clients.
 */
package nx.rpcclienturlconnection;

import nx.serializer.SerializerFactory;

class DefaultConnectionSettings implements ConnectionSettings {
	private final ConnectionProvider provider;

	private final SerializerFactory serializer;

	DefaultConnectionSettings(final ConnectionProvider provider, final SerializerFactory serializer) {
		super();
		this.provider = provider;
		this.serializer = serializer;
	}

	@Override
	public ConnectionProvider getProvider() {
		return provider;
	}

	@Override
	public SerializerFactory getSerializer() {
		return serializer;
	}

	/**
	 * Sets default to 100.
	 */
	@Override
	public int getMaxConnections() {
		return 100;
	}

	/**
	 * Sets default to 50.
	 */
	@Override
	public int getMaxIdleConnections() {
		return 50;
	}

}
