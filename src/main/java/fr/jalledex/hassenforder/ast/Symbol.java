/*
 * Declares the EMF model interface for a symbol: SymbolID kind, name, int id, Type, Value, line
 * and row, owning Symbol, and a mangled name with no setter.
 */
package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.ecore.EObject;

public interface Symbol extends EObject {

	SymbolID getSymbolID();
	void setSymbolID(SymbolID value);

	String getName();
	void setName(String value);

	int getId();
	void setId(int value);

	Type getType();
	void setType(Type value);

	Value getValue();
	void setValue(Value value);

	int getLine();
	void setLine(int value);

	int getRow();
	void setRow(int value);

	Symbol getOwner();
	void setOwner(Symbol value);

	String getMangledName();

}
