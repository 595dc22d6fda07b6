// Stands in for an outside library (the maker's async library) that is not available; written
// from its callers in this project.
package de.mxro.async.callbacks;

import java.util.List;

/**
 * Callback for an operation that yields a list.
 *
 * @param <GType>
 *            the type of the list's elements
 */
public interface ListCallback<GType> extends ValueCallback<List<GType>> {

}
