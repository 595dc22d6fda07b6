/*
 * Static factory for the network grammar: it creates a JavaNetwork and hands out new grammar
 * builders, references and statement runners. Each builder method returns a new object, so calls
 * share no state. The statement methods take a template from Statements, bind it to a reference,
 * node or domain with of(), and pass the result to StatementFactory.create to get a runner for it.
 */
package nx.core;

import common.checks.Assertions;

import nx.core.domain.StatementSupplier;
import nx.core.grammars.builders.AddressesGrammar;
import nx.core.grammars.builders.AppendGrammar;
import nx.core.grammars.builders.ChildInserter;
import nx.core.grammars.builders.ChildRemoverStarter;
import nx.core.grammars.builders.ChildrenGrammar;
import nx.core.grammars.builders.NodeStarter;
import nx.core.grammars.builders.ParentGrammar;
import nx.core.grammars.builders.RawGrammar;
import nx.core.grammars.builders.ReferenceFinderStarter;
import nx.core.grammars.builders.ReferenceStarter;
import nx.core.grammars.builders.StatementRunner;
import nx.core.grammars.builders.StatementStarter;
import nx.core.grammars.builders.TreeStarter;
import nx.core.grammars.builders.ValueStarter;
import nx.core.internal.JavaNetwork;
import nx.core.internal.StatementFactory;
import nx.core.nodes.v01.Reference;
import nx.core.nodes.v01.ReferenceData;
import nx.core.utils.IsInstanceOf;

public class NxFactory {

	public static Network network() {
		return new JavaNetwork();
	}

	public static ChildrenGrammar children() {
		return new ChildrenGrammar();
	}

	public static AddressesGrammar addresses() {
		return new AddressesGrammar();
	}

	public static RawGrammar raw() {
		return new RawGrammar();
	}
	
	public static IsInstanceOf isInstanceOf(final Class<?> type) {
		return new IsInstanceOf(type);
	}
	
	/**
	 * Uses the raw ReferenceData constructor, so the returned reference carries no checked value
	 * type.
	 */
	public static Reference<?> reference(final String address) {
		return new ReferenceData(address);
	}
	
	/**
	 * valueType is not used at run time; it only fixes the generic type R of the returned
	 * reference, through an unchecked raw construction.
	 */
	public static <R> Reference<R> reference(final String address, final Class<R> valueType) {
		return new ReferenceData(address);
	}
	
	public static <GPType extends Addressable> Reference<GPType> reference(final GPType addressable) {
		// A null addressable fails here through Assertions.notNull; otherwise the reference holds
		// the addressable's URI as read now, not the object itself.
		Assertions.notNull(addressable, "Cannot define reference from <null>.");
		return new ReferenceData<>(addressable.getUri());
	}
	
	public static TreeStarter tree() {
		return new TreeStarter();
	}
	
	public static ParentGrammar parent() {
		return new ParentGrammar();
	}
	
	public static ChildInserter inserter(Object parent) {
		return new ChildInserter(parent);
	}
	
	public static ChildRemoverStarter remover(Object child) {
		return new ChildRemoverStarter(child);
	}
	
	public static ValueStarter valueStarter() {
		return new ValueStarter();
	}
	
	public static ReferenceStarter referenceStarter() {
		return new ReferenceStarter();
	}
	
	public static ReferenceFinderStarter referenceFinder(Reference<?> target) {
		return new ReferenceFinderStarter(target);
	}
	
	public static <GPType> StatementRunner<GPType> statement(Reference<GPType> reference) {
		// Binds a get statement to the reference, so running it yields a value of the reference's
		// type.
		return StatementFactory.create(Statements.get().of(reference));
	}

	public static StatementStarter statementStarter() {
		return new StatementStarter();
	}

	public static <GPType> AppendGrammar<GPType> append(GPType parent) {
		return new AppendGrammar<GPType>(parent);
	}
	
	public static <GPType> StatementRunner<Reference<GPType>> referenceStatement(GPType node) {
		// The reverse of statement(): given a node, the runner yields a Reference to that node.
		return StatementFactory.create(Statements.reference().of(node));		
	}
	
	public static NodeStarter<Object> node() {
		return new NodeStarter<>();
	}
		
	public static StatementRunner<StatementSupplier<?>> domainStatement(Object domain) {
		// Wraps the domain object in a put statement; running it yields a StatementSupplier.
		return StatementFactory.create(Statements.put().of(domain));
	}

}
