// Stands in for an outside library (the maker's serialization library) that is not available;
// written from its callers in this project.
package de.mxro.serialization.jre;

import java.io.OutputStream;

/**
 * A destination that writes to an output stream.
 */
public class StreamDestination {

	final OutputStream outputStream;

	StreamDestination(final OutputStream outputStream) {
		this.outputStream = outputStream;
	}

}
