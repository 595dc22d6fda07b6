// Stands in for an outside library (the maker's serialization library) that is not available;
// written from its callers in this project.
package de.mxro.serialization;

import java.io.IOException;

/**
 * Writes objects to a destination and reads them back from a source.
 *
 * @param <GSource>
 *            where objects are read from
 * @param <GDestination>
 *            where objects are written to
 */
public interface Serializer<GSource, GDestination> {

	/**
	 * Writes the object to the destination.
	 *
	 * @param object
	 *            the object
	 * @param destination
	 *            where it is written to
	 */
	void serialize(Object object, GDestination destination);

	/**
	 * Reads one object from the source.
	 *
	 * @param source
	 *            where it is read from
	 * @return the object
	 * @throws IOException
	 *             when the source cannot be read
	 */
	Object deserialize(GSource source) throws IOException;

}
