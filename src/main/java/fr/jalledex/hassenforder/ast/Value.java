package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Value node tagged by a ValueID, with one slot each for boolean, byte, long, string, char and
 * double data, plus a symbol, an indirect value and an element list.
 */
public interface Value extends EObject {
	ValueID getValueID();

	void setValueID(ValueID value);

	boolean isBoolValue();

	void setBoolValue(boolean value);

	byte getByteValue();

	void setByteValue(byte value);

	long getLongValue();

	void setLongValue(long value);

	String getStringValue();

	void setStringValue(String value);

	char getCharValue();

	void setCharValue(char value);

	double getDoubleValue();

	void setDoubleValue(double value);

	Symbol getSymbol();

	void setSymbol(Symbol value);

	Value getIndirect();

	void setIndirect(Value value);

	/**
	 * Only a getter is declared for the element list, unlike the other slots.
	 */
	EList<Value> getArray();

} // Value
