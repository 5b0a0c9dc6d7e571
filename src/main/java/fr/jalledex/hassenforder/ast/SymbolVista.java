package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.common.util.EList;

/**
 * Symbol exposing a list of symbol maps with push, pop and top.
 */
public interface SymbolVista extends Symbol {
	EList<SymbolMap> getStack();

	void push(SymbolMap map);

	void pop();

	SymbolMap top();

} // SymbolVista
