/*
 * Symbol holding a string-keyed map of symbols and an instance counter, with add and remove
 * operations.
 */
package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.common.util.EMap;

public interface SymbolMap extends Symbol {
	EMap<String, Symbol> getContent();

	void setContent(EMap<String, Symbol> value);

	int getCurrentInstanceID();

	void setCurrentInstanceID(int value);

	void add(Symbol symbol);

	void remove(Symbol symbol);

} // SymbolMap
