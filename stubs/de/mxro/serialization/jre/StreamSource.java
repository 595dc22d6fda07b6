// Stands in for an outside library (the maker's serialization library) that is not available;
// written from its callers in this project.
package de.mxro.serialization.jre;

import java.io.InputStream;

/**
 * A source that reads from an input stream.
 */
public class StreamSource {

	final InputStream inputStream;

	StreamSource(final InputStream inputStream) {
		this.inputStream = inputStream;
	}

}
