/*
 * Extends Symbol with a Node for its code and its own SymbolMap.
 */
package fr.jalledex.hassenforder.ast;

public interface SymbolFunction extends Symbol {

	Node getCode();
	void setCode(Node value);

	SymbolMap getTable();
	void setTable(SymbolMap value);

}
