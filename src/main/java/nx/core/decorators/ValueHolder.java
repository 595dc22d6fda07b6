package nx.core.decorators;

/**
 * Gives access to the wrapped object.
 */
public interface ValueHolder {

    /**
     * Returns the wrapped object itself, not the holder around it.
     */
    Object unwrap();

}
