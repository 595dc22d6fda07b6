// Stands in for an outside library (the maker's serialization library for the JRE) that is not
// available; written from its callers in this project.
package de.mxro.serialization.jre;

import de.mxro.serialization.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Streams and Java serialization.
 */
public final class SerializationJre {

	/**
	 * @param inputStream
	 *            the stream to read from
	 * @return a source reading from the stream
	 */
	public static StreamSource createStreamSource(final InputStream inputStream) {
		return new StreamSource(inputStream);
	}

	/**
	 * @param outputStream
	 *            the stream to write to
	 * @return a destination writing to the stream
	 */
	public static StreamDestination createStreamDestination(final OutputStream outputStream) {
		return new StreamDestination(outputStream);
	}

	/**
	 * A serializer using Java serialization: {@link ObjectOutputStream} (flushed after each object)
	 * and {@link ObjectInputStream}. Write errors are thrown as {@link UncheckedIOException}; a
	 * class that cannot be found while reading is thrown as {@link IOException}.
	 *
	 * @return a new serializer
	 */
	public static Serializer<StreamSource, StreamDestination> newJavaSerializer() {
		return new Serializer<StreamSource, StreamDestination>() {

			@Override
			public void serialize(final Object object, final StreamDestination destination) {
				try {
					final ObjectOutputStream out = new ObjectOutputStream(destination.outputStream);
					out.writeObject(object);
					out.flush();
				} catch (final IOException e) {
					throw new UncheckedIOException(e);
				}
			}

			@Override
			public Object deserialize(final StreamSource source) throws IOException {
				final ObjectInputStream in = new ObjectInputStream(source.inputStream);
				try {
					return in.readObject();
				} catch (final ClassNotFoundException e) {
					throw new IOException(e);
				}
			}
		};
	}

	private SerializationJre() {
	}

}
