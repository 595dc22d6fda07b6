package nx.rpcclienturlconnection.internal;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Checks RPC URLs before anything is sent to them.
 */
public class UrlValidator {

	/**
	 * Throws an {@link IllegalArgumentException} unless the URL is an absolute http or https URL.
	 */
	public static void validate(final String url) {
		final URI uri;
		try {
			uri = new URI(url);
		} catch (final URISyntaxException e) {
			throw new IllegalArgumentException("Invalid RPC url [" + url + "]", e);
		}
		final String scheme = uri.getScheme();
		if (scheme == null || uri.getHost() == null
				|| !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
			throw new IllegalArgumentException("RPC url must be an absolute http or https url but was [" + url + "]");
		}
	}

}
