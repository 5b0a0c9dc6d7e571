/*
 * Symbol that also carries an int token, readable and writable.
 */
package fr.jalledex.hassenforder.ast;

public interface SymbolKeyword extends Symbol {
	int getToken();

	void setToken(int value);

} // SymbolKeyword
