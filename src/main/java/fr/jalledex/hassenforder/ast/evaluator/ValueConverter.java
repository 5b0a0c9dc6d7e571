/*
 * Converts one runtime Value into the form a target type asks for, by visiting that type. The
 * caller builds the converter with a symbol vista and a source value, calls visit on the target
 * type, then reads the result with getValue. Only visit_TypeBasic produces a value; the other
 * visit methods shown are empty, so the result stays null for those targets. Inside
 * visit_TypeBasic, the source value kind picks a block, and the target basic kind picks one of the
 * overloaded toX helpers, whose result is wrapped by Math's create methods. Indexed and pointed
 * values are first resolved through the vista and then converted by a fresh converter.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.visitor.TypeVisitor;

public class ValueConverter extends TypeVisitor {

	/**
	 * Conversion result: stays null until visit_TypeBasic assigns it, and stays null when a
	 * non-basic type is visited.
	 */
	private Value to = null;
	private Value from = null;
	/**
	 * Used only to resolve indexed and pointed source values into the value they designate.
	 */
	private SymbolVista vista;

	public ValueConverter(SymbolVista vista, Value from) {
		this.vista = vista;
		this.from = from;
	}

	/**
	 * Returns null if called before visit, or after visiting a target type other than a basic one.
	 */
	public Value getValue() {
		return this.to;
	}

	/**
	 * Message for the RuntimeException thrown on unsupported pairs; it reports the source's value
	 * kind, not its content, followed by the target type's toString.
	 */
	private String buildBasicReason(Value from, Type to) {
		StringBuffer reason = new StringBuffer();
		reason.append("Illegal Convertion : \n");
		reason.append("    From : ");
		reason.append(from.getValueID());
		reason.append("    To   : ");
		reason.append(to.toString());
		return reason.toString();
	}

	// X vers TypeArray
	protected void visit_TypeArray(
		TypeArray e) {
	}

	// boolean vers X
	private boolean toBoolean(boolean value) { return value; }
	private byte toByte(boolean value) { return value ? (byte) 1 : (byte) 0; }
	/**
	 * Gives the digit characters '1' and '0', not code points 1 and 0, so toBoolean(char) turns
	 * them back into the same boolean.
	 */
	private char toChar(boolean value) { return value ? '1' : '0'; }
	private long toInt(boolean value) { return value ? 1 : 0; }
	private double toReal(boolean value) { return value ? 1.0 : 0.0; }
	private String toString(boolean value) {	StringBuffer tmp = new StringBuffer(); tmp.append(value); return tmp.toString(); }

	// byte vers X
	private boolean toBoolean(byte value) {	if (value != 0) {return true;}	return false; }
	private byte toByte(byte value) {	return value; }
	private char toChar(byte value) { return (char) value;	}
	private long toInt(byte value) { return value;	}
	private double toReal(byte value) {	return value;	}
	private String toString(byte value) {	StringBuffer tmp = new StringBuffer(); tmp.append(value); return tmp.toString(); }

	// char vers X
	private boolean toBoolean(char value) {	if (value != '0') {return true;}	return false;	}
	private byte toByte(char value) { return (byte) value; }
	private char toChar(char value) {	return value;	}
	/**
	 * Yields the code point, so '7' converts to 55, not 7.
	 */
	private long toInt(char value) {	return value;	}
	private double toReal(char value) {	return value;	}
	private String toString(char value) {	StringBuffer tmp = new StringBuffer(); tmp.append(value); return tmp.toString(); }

	// int vers X
	private boolean toBoolean(long value) {	if (value != 0) {return true;}	return false;	}
	/**
	 * Narrowing keeps the low 8 bits, so 300 becomes 44 and 256 becomes 0.
	 */
	private byte toByte(long value) { return (byte) value; }
	/**
	 * Keeps the low 16 bits, so 65601 becomes 65, which is 'A'.
	 */
	private char toChar(long value) { return (char) value; }
	private long toInt(long value) { return value; }
	private double toReal(long value) { return value; }
	private String toString(long value) { StringBuffer tmp = new StringBuffer(); tmp.append(value); return tmp.toString(); }

	// real vers X
	private boolean toBoolean(double value) {
		// NaN compares unequal to 0.0 and so gives true; -0.0 equals 0.0 and gives false.
		if (value != 0.0) {return true;}
		return false;
	}

	private byte toByte(double value) {
		// Java narrows through int first: 300.7 truncates to 300, then keeps its low 8 bits,
		// giving 44.
		return (byte) value;
	}

	private char toChar(double value) {
		return (char) value;
	}

	/**
	 * Truncates toward zero, so -2.9 gives -2; NaN gives 0, and values beyond the long range
	 * saturate at Long.MIN_VALUE or Long.MAX_VALUE.
	 */
	private long toInt(double value) {
		return (long) value;
	}

	private double toReal(double value) {
		return value;
	}

	private String toString(double value) {
		StringBuffer tmp = new StringBuffer();
		tmp.append(value);
		return tmp.toString();
	}

	// string vers X
	private boolean toBoolean(String value) {
		// Only "true", ignoring case, gives true; any other text, such as "1" or "yes", gives
		// false without throwing.
		return Boolean.parseBoolean(value);
	}

	private byte toByte(String value) {
		// Accepts only -128 to 127, so "200" or non-numeric text throws NumberFormatException.
		return Byte.parseByte(value);
	}

	private char toChar(String value) {
		// Keeps only the first character, so "abc" gives 'a'; an empty string throws
		// StringIndexOutOfBoundsException.
		return value.charAt(0);
	}

	private long toInt(String value) {
		// Parses the whole long range, so "3000000000" converts; non-numeric text throws
		// NumberFormatException.
		return Long.parseLong(value);
	}

	private double toReal(String value) {
		// Throws NumberFormatException for unparsable text; "NaN" and "Infinity" are accepted.
		return Double.parseDouble(value);
	}

	private String toString(String value) {
		return value;
	}

	// X vers TypeBasic
	protected void visit_TypeBasic(
		TypeBasic e) {
		// The outer switch reads the source with the getter matching its kind, and the inner
		// switch picks the helper for the target kind. For example, integer 300 with BASIC_BYTE
		// goes through toByte(long) and yields byte 44.
		switch (from.getValueID()) {
		case VALUE_BOOLEAN: {
			boolean value = this.from.isBoolValue();
			switch (e.getBasicType()) {
				case BASIC_BOOLEAN:
					to = Math.createBoolean(toBoolean(value));
					break;
				case BASIC_BYTE:
					to = Math.createByte(toByte(value));
					break;
				case BASIC_CHAR:
					to = Math.createCharacter(toChar(value));
					break;
				case BASIC_INTEGER:
					to = Math.createInteger(toInt(value));
					break;
				case BASIC_REAL:
					to = Math.createReal(toReal(value));
					break;
				case BASIC_STRING:
					to = Math.createString(toString(value));
					break;
				case BASIC_NONE:
					// NONE and VOID targets have no value to build, so every source kind fails
					// here.
					throw new RuntimeException(buildBasicReason(this.from, e));
				case BASIC_VOID:
					throw new RuntimeException(buildBasicReason(this.from, e));
				}
			break;
		}
		case VALUE_BYTE: {
			byte value = this.from.getByteValue();
			switch (e.getBasicType()) {
				case BASIC_BOOLEAN:
					to = Math.createBoolean(toBoolean(value));
					break;
				case BASIC_BYTE:
					to = Math.createByte(toByte(value));
					break;
				case BASIC_CHAR:
					to = Math.createCharacter(toChar(value));
					break;
				case BASIC_INTEGER:
					to = Math.createInteger(toInt(value));
					break;
				case BASIC_REAL:
					to = Math.createReal(toReal(value));
					break;
				case BASIC_STRING:
					to = Math.createString(toString(value));
					break;
				case BASIC_NONE:
					throw new RuntimeException(buildBasicReason(this.from, e));
				case BASIC_VOID:
					throw new RuntimeException(buildBasicReason(this.from, e));
				}
			break;
		}
		case VALUE_CHAR: {
			char value = this.from.getCharValue();
			switch (e.getBasicType()) {
				case BASIC_BOOLEAN:
					to = Math.createBoolean(toBoolean(value));
					break;
				case BASIC_BYTE:
					to = Math.createByte(toByte(value));
					break;
				case BASIC_CHAR:
					to = Math.createCharacter(toChar(value));
					break;
				case BASIC_INTEGER:
					to = Math.createInteger(toInt(value));
					break;
				case BASIC_REAL:
					to = Math.createReal(toReal(value));
					break;
				case BASIC_STRING:
					to = Math.createString(toString(value));
					break;
				case BASIC_NONE:
					throw new RuntimeException(buildBasicReason(this.from, e));
				case BASIC_VOID:
					throw new RuntimeException(buildBasicReason(this.from, e));
				}
			break;
		}
		case VALUE_INTEGER: {
			long value = this.from.getLongValue();
			switch (e.getBasicType()) {
				case BASIC_BOOLEAN:
					to = Math.createBoolean(toBoolean(value));
					break;
				case BASIC_BYTE:
					to = Math.createByte(toByte(value));
					break;
				case BASIC_CHAR:
					to = Math.createCharacter(toChar(value));
					break;
				case BASIC_INTEGER:
					to = Math.createInteger(toInt(value));
					break;
				case BASIC_REAL:
					to = Math.createReal(toReal(value));
					break;
				case BASIC_STRING:
					to = Math.createString(toString(value));
					break;
				case BASIC_NONE:
					throw new RuntimeException(buildBasicReason(this.from, e));
				case BASIC_VOID:
					throw new RuntimeException(buildBasicReason(this.from, e));
				}
			break;
		}
		case VALUE_REAL: {
			double value = this.from.getDoubleValue();
			switch (e.getBasicType()) {
				case BASIC_BOOLEAN:
					to = Math.createBoolean(toBoolean(value));
					break;
				case BASIC_BYTE:
					to = Math.createByte(toByte(value));
					break;
				case BASIC_CHAR:
					to = Math.createCharacter(toChar(value));
					break;
				case BASIC_INTEGER:
					to = Math.createInteger(toInt(value));
					break;
				case BASIC_REAL:
					to = Math.createReal(toReal(value));
					break;
				case BASIC_STRING:
					to = Math.createString(toString(value));
					break;
				case BASIC_NONE:
					throw new RuntimeException(buildBasicReason(this.from, e));
				case BASIC_VOID:
					throw new RuntimeException(buildBasicReason(this.from, e));
				}
			break;
		}
		case VALUE_STRING: {
			String value = this.from.getStringValue();
			switch (e.getBasicType()) {
				case BASIC_BOOLEAN:
					to = Math.createBoolean(toBoolean(value));
					break;
				case BASIC_BYTE:
					to = Math.createByte(toByte(value));
					break;
				case BASIC_CHAR:
					to = Math.createCharacter(toChar(value));
					break;
				case BASIC_INTEGER:
					to = Math.createInteger(toInt(value));
					break;
				case BASIC_REAL:
					to = Math.createReal(toReal(value));
					break;
				case BASIC_STRING:
					to = Math.createString(toString(value));
					break;
				case BASIC_NONE:
					throw new RuntimeException(buildBasicReason(this.from, e));
				case BASIC_VOID:
					throw new RuntimeException(buildBasicReason(this.from, e));
				}
			break;
		}
		// Symbol, none, void, record, array and indirect sources have no basic form, so they fail
		// with the conversion reason.
		case VALUE_SYMBOL:
			throw new RuntimeException(buildBasicReason(this.from, e));
		case VALUE_NONE:
			throw new RuntimeException(buildBasicReason(this.from, e));
		case VALUE_VOID:
			throw new RuntimeException(buildBasicReason(this.from, e));
		case VALUE_RECORD:
			throw new RuntimeException(buildBasicReason(this.from, e));
		case VALUE_ARRAY:
			throw new RuntimeException(buildBasicReason(this.from, e));
		case VALUE_INDEXED: {
			// From is fixed per converter, so the indexed element is looked up through the vista
			// and converted by a new converter, whose result becomes ours; this repeats until a
			// non-indexed, non-pointed value is reached.
			ValueConverter converter = new ValueConverter(this.vista, Math.getRealValue(this.vista, this.from));
			converter.visit(e);
			this.to = converter.getValue();
			break;
		}
		case VALUE_INDIRECT:
			throw new RuntimeException(buildBasicReason(this.from, e));
		case VALUE_POINTED: {
			// Same resolution as for indexed values: the pointed-to value is fetched through the
			// vista and converted by a nested converter.
			ValueConverter converter = new ValueConverter(this.vista, Math.getRealValue(this.vista, this.from));
			converter.visit(e);
			this.to = converter.getValue();
			break;
		}
		}
	}

	// X vers TypeError
	protected void visit_TypeError(
		Type e) {
	}

	// X vers TypeFree
	protected void visit_TypeFree(
		Type e) {
	}

	// X vers TypeFunction
	protected void visit_TypeFunction(
		Type e) {
	}

	// X vers TypeName
	protected void visit_TypeName(
		TypeNamed t) {
	}

	// X vers TypeNotError
	protected void visit_TypeNotError(
		Type e) {
	}

	// X vers TypeOk
	protected void visit_TypeOk(
		Type e) {
	}

	// X vers TypeOther
	protected void visit_TypeOther(
		Type e) {
	}

	// X vers TypeProduct
	protected void visit_TypeProduct(
		Type e) {
	}

	// X vers TypeQualifier
	protected void visit_TypeQualifier(
		TypeQualifier t) {
	}

	// X vers TypeRecord
	protected void visit_TypeRecord(
		TypeNamed e) {
	}

	// X vers TypeRef
	protected void visit_TypeRef(
		Type e) {
	}
}
