/*
 * Static helpers for common Nx tasks: type tests and casts for references and addressables,
 * building resolvers and trees, asking a tree's network for its root's URI, and wrapping
 * statements in an untranslated proxy. It also exposes a fixed array of node and statement classes
 * and a global mutable enabled flag that isEnabled reads.
 */
package nx.core;

import common.checks.Assertions;

import nx.core.decorators.v01.AddressableValue;
import nx.core.decorators.v01.TemporaryAddressableDecorator;
import nx.core.domain.StatementSupplier;
import nx.core.domain.Tree;
import nx.core.grammars.builders.AddressableResolver;
import nx.core.grammars.network.AbstractNetworkStatement;
import nx.core.internal.JavaNetwork;
import nx.core.nodes.v01.AddressableEncryptedNode;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.BaseNode;
import nx.core.nodes.v01.DataNode;
import nx.core.nodes.v01.EncryptedNode;
import nx.core.nodes.v01.FoundNode;
import nx.core.nodes.v01.Node;
import nx.core.nodes.v01.NodeData;
import nx.core.nodes.v01.NodeHolder;
import nx.core.nodes.v01.Reference;
import nx.core.nodes.v01.ReferenceData;
import nx.core.nodes.v01.SerializedNode;
import nx.core.nodes.v01.ValueNode;
import nx.core.statements.v01.AppendStatement;
import nx.core.statements.v01.InsertStatement;
import nx.core.statements.v01.PutStatement;
import nx.core.statements.v01.RemoveNodeFromNetworkStatement;
import nx.core.statements.v01.RemoveStatement;
import nx.core.statements.v01.ReplaceStatement;
import nx.core.statements.v01.UntranslatedStatementProxy;

/**
 * Grammar methods for common tasks that use Nx.
 *
 *
 */
public class NxUtils {

	/**
	 * Creates a resolver for the {@link Addressable addressables} reachable
	 * from the given root.
	 */
	public static <GPType> AddressableResolver<GPType> resolver(
			final GPType sourceRoot) {
		// Returned through a raw type, so the generic type is not checked at compile time; nodes
		// found are decorated with TemporaryAddressableDecorator.
		return new AddressableGrammar(sourceRoot);
	}

	public static boolean isReference(final Object nodeData) {
		return nodeData instanceof Reference;
	}

	public static boolean isNotReference(final Object nodeData) {
		return !(nodeData instanceof Reference);
	}

	public static boolean isAddressable(final Object nodeData) {
		return nodeData instanceof Addressable;
	}

	public static Addressable asAddressable(final Object nodeData) {
		// Unchecked cast: a non-Addressable argument throws ClassCastException, so test with
		// isAddressable first; null passes through as null.
		return (Addressable) nodeData;
	}

	public static String uriOf(final Tree<?> tree) {
		// The URI is not stored in the tree; each call computes it by processing a uri statement
		// for the root on the tree's own network.
		return tree.getNetwork().process(Statements.uri().of(tree.getRoot()));

	}

	/**
	 * Creates a tree with the given root on a new {@link JavaNetwork}.
	 */
	public static <GPRootType> Tree<GPRootType> tree(
			final GPRootType rootElement) {
		// Each call makes its own JavaNetwork, so trees built here share no network state.
		return new Tree<GPRootType>(new JavaNetwork(), rootElement);
	}

	public static void assertSuccessful(final StatementSupplier<?> action) {
		// Only a null check is made; any non-null supplier counts as success.
		Assertions.isTrue(action != null,
				"Statement unsucessful. Version is [null].");
	}

	public static <GPResult, GPNetwork extends Network> AbstractNetworkStatement<GPResult, GPNetwork> untranslated(
			final AbstractNetworkStatement<GPResult, GPNetwork> action) {
		return new UntranslatedStatementProxy<GPResult, GPNetwork>(action);
	}

	/**
	 * Lists the value decorators, node types and change statements (append, insert, put, remove,
	 * replace) together in one array.
	 */
	public static final Class<?>[] nodeClasses = {
		AddressableValue.class,
		TemporaryAddressableDecorator.class, AddressableEncryptedNode.class,
		AddressableSerializedNode.class, EncryptedNode.class,
		BaseNode.class, Node.class, NodeHolder.class,
		SerializedNode.class, FoundNode.class, AddressableEncryptedNode.class,
		DataNode.class, ValueNode.class,
		NodeData.class, ReferenceData.class,
		AppendStatement.class, InsertStatement.class, PutStatement.class,
		RemoveNodeFromNetworkStatement.class, RemoveStatement.class,
		ReplaceStatement.class };

	/**
	 * Shared by every caller in the JVM; it starts false and changes only when some code assigns
	 * it directly.
	 */
	public static boolean enabled = false;

	public static boolean isEnabled() {
		return enabled;
	}

}
