package nx.core.domain;

/**
 * A statement that will return a specified result when a network is executed on it.
 *
 * @param <GResult>
 *            The type of the result.
 */
public interface ResultStatement<GResult> {
}
