/*
 * Declares a name the evaluator meets without a symbol as a new variable in the vista's top scope,
 * then gives it an initial value.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.factory.CFactory;

public class LazyEvaluator extends Evaluator {

	private CFactory factory;

	public LazyEvaluator(SymbolVista vista, CFactory factory) {
		super (vista);
		this.factory = factory;
	}

	@Override
	protected void createUnknownVariable(String name) {
		Symbol variable = factory.createSymbolVariable(name);
		getVista().top().add(variable);
		// A fresh allocator sets the variable's value from its type, or the untyped value when it
		// has no type.
		SymbolAllocator allocator = new SymbolAllocator(getVista());
		allocator.visit(variable);
	}

}
