/*
 * Evaluator that rejects unknown variables by throwing an Error naming the identifier, instead of
 * creating them.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.SymbolVista;

public class WeakEvaluator extends Evaluator {

	public WeakEvaluator(SymbolVista vista) {
		super(vista);
	}

	@Override
	protected void createUnknownVariable(String id) {
		throw new Error("UnknownVariable : " + id);
	}

}
