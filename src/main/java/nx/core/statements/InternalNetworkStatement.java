package nx.core.statements;

/**
 * A network statement built by the entries of the library itself.
 *
 * @param <GResult>
 *            The type of the result.
 */
public interface InternalNetworkStatement<GResult> extends NetworkStatement<GResult> {

}
