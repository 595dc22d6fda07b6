// Stands in for an outside library (the maker's common.utils binary encoding) that is not
// available; written from its callers in this project.
package common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 text for binary data.
 */
public final class BinaryEncoding {

	/**
	 * Encodes bytes as Base64.
	 *
	 * @param data
	 *            the bytes
	 * @return the Base64 characters, as ASCII bytes
	 */
	public static byte[] encode(final byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	/**
	 * Decodes Base64 text.
	 *
	 * @param data
	 *            the Base64 text
	 * @return the bytes it stands for
	 */
	public static byte[] decode(final String data) {
		return Base64.getDecoder().decode(data.getBytes(StandardCharsets.US_ASCII));
	}

	private BinaryEncoding() {
	}

}
