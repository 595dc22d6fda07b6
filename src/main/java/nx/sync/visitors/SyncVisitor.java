package nx.sync.visitors;

/**
 * A visitor that sync responses are handed to.
 */
public interface SyncVisitor {

}
