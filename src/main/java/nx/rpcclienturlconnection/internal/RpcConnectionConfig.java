package nx.rpcclienturlconnection.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nx.rpcclienturlconnection.RpcHandle;

/**
 * The RPC URLs the router sends to.
 */
public class RpcConnectionConfig implements RpcHandle {

	private volatile List<String> urls = Collections.emptyList();

	/**
	 * In mode DEFAULT the RPC URLs are read from the system property <code>nx.rpc.urls</code>
	 * (comma-separated; none when it is not set).
	 */
	public void setMode(final ConnectionMode mode) {
		if (mode == ConnectionMode.DEFAULT) {
			final List<String> read = new ArrayList<String>();
			final String property = System.getProperty("nx.rpc.urls");
			if (property != null) {
				for (final String url : property.split(",")) {
					if (!url.trim().isEmpty()) {
						read.add(url.trim());
					}
				}
			}
			urls = Collections.unmodifiableList(read);
		}
	}

	/**
	 * The URLs for messages without a node or realm of their own.
	 */
	public List<String> getDefaultUrls() {
		return urls;
	}

	/**
	 * The URLs for login messages.
	 */
	public List<String> getLoginUrls() {
		return urls;
	}

	/**
	 * The URLs for seed messages.
	 */
	public List<String> getSeedUrls() {
		return urls;
	}

	/**
	 * The URLs for messages about the node; absent when there are none.
	 */
	public one.b.a.a_2<List<String>> findRpcUrls(final String nodeUrl) {
		final List<String> current = urls;
		return new one.b.a.a_2<List<String>>(current.isEmpty() ? null : current);
	}

	/**
	 * Makes the URL the only RPC URL from now on.
	 */
	public void applyUpdate(final String url) {
		urls = Collections.singletonList(url);
	}

}
