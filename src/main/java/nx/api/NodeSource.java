package nx.api;

/**
 * The context a node is monitored for; a {@link Monitor} only stores and compares it.
 */
public interface NodeSource {

}
