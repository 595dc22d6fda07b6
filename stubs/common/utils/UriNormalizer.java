// Stands in for an outside library (the maker's common.utils URI helper) that is not available;
// written from its callers in this project.
package common.utils;

import java.net.URI;

/**
 * Brings URIs into one form.
 */
public final class UriNormalizer {

	/**
	 * Normalizes a URI.
	 *
	 * @param uri
	 *            the URI; its string form is used
	 * @return null for null, else the trimmed string form put through {@link URI#normalize()}
	 */
	public static String normalize(final Object uri) {
		if (uri == null) {
			return null;
		}
		return URI.create(uri.toString().trim()).normalize().toString();
	}

	private UriNormalizer() {
	}

}
