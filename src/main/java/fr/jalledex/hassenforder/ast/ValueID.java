package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Lists the kinds of value as an EMF Enumerator, each constant holding an int value, a name and a
 * literal that here all spell the constant. Static lookups resolve a literal, a name or an int
 * value back to a constant and give null when nothing matches.
 */
public enum ValueID implements Enumerator {
	VALUE_NONE(0, "VALUE_NONE", "VALUE_NONE"),
	VALUE_VOID(1, "VALUE_VOID", "VALUE_VOID"),
	VALUE_BOOLEAN(2, "VALUE_BOOLEAN", "VALUE_BOOLEAN"),
	VALUE_BYTE(3, "VALUE_BYTE", "VALUE_BYTE"),
	VALUE_CHAR(4, "VALUE_CHAR", "VALUE_CHAR"),
	VALUE_INTEGER(5, "VALUE_INTEGER", "VALUE_INTEGER"),
	VALUE_REAL(6, "VALUE_REAL", "VALUE_REAL"),
	VALUE_STRING(7, "VALUE_STRING", "VALUE_STRING"),
	VALUE_SYMBOL(8, "VALUE_SYMBOL", "VALUE_SYMBOL"),
	VALUE_RECORD(9, "VALUE_RECORD", "VALUE_RECORD"),
	VALUE_ARRAY(10, "VALUE_ARRAY", "VALUE_ARRAY"),
	VALUE_INDEXED(11, "VALUE_INDEXED", "VALUE_INDEXED"),
	VALUE_INDIRECT(12, "VALUE_INDIRECT", "VALUE_INDIRECT"),
	VALUE_POINTED(13, "VALUE_POINTED", "VALUE_POINTED");

	/**
	 * Constant mirrors of each value, required so get(int) can switch on them; keep each equal to
	 * the number in the constructor call above.
	 */
	public static final int VALUE_NONE_VALUE = 0;
	public static final int VALUE_VOID_VALUE = 1;
	public static final int VALUE_BOOLEAN_VALUE = 2;
	public static final int VALUE_BYTE_VALUE = 3;
	public static final int VALUE_CHAR_VALUE = 4;
	public static final int VALUE_INTEGER_VALUE = 5;
	public static final int VALUE_REAL_VALUE = 6;
	public static final int VALUE_STRING_VALUE = 7;
	public static final int VALUE_SYMBOL_VALUE = 8;
	public static final int VALUE_RECORD_VALUE = 9;
	public static final int VALUE_ARRAY_VALUE = 10;
	public static final int VALUE_INDEXED_VALUE = 11;
	public static final int VALUE_INDIRECT_VALUE = 12;
	public static final int VALUE_POINTED_VALUE = 13;

	/**
	 * Search order for get(String) and getByName; a new constant must also be listed here or those
	 * lookups miss it.
	 */
	private static final ValueID[] VALUES_ARRAY = new ValueID[] {
			VALUE_NONE,
			VALUE_VOID,
			VALUE_BOOLEAN,
			VALUE_BYTE,
			VALUE_CHAR,
			VALUE_INTEGER,
			VALUE_REAL,
			VALUE_STRING,
			VALUE_SYMBOL,
			VALUE_RECORD,
			VALUE_ARRAY,
			VALUE_INDEXED,
			VALUE_INDIRECT,
			VALUE_POINTED,
	};

	/**
	 * Unmodifiable list over the array; attempts to change it throw.
	 */
	public static final List<ValueID> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive linear scan on toString(), which returns the literal: "VALUE_REAL" finds
	 * VALUE_REAL, while "Value_Real" or null finds nothing and returns null.
	 */
	public static ValueID get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueID result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Scans getName() instead; every name equals its literal, so the result matches get(String).
	 */
	public static ValueID getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueID result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example get(12) returns VALUE_INDIRECT, while 14 or -1 matches no case and returns null.
	 */
	public static ValueID get(int value) {
		switch (value) {
		case VALUE_NONE_VALUE: return VALUE_NONE;
		case VALUE_VOID_VALUE: return VALUE_VOID;
		case VALUE_BOOLEAN_VALUE: return VALUE_BOOLEAN;
		case VALUE_BYTE_VALUE: return VALUE_BYTE;
		case VALUE_CHAR_VALUE: return VALUE_CHAR;
		case VALUE_INTEGER_VALUE: return VALUE_INTEGER;
		case VALUE_REAL_VALUE: return VALUE_REAL;
		case VALUE_STRING_VALUE: return VALUE_STRING;
		case VALUE_SYMBOL_VALUE: return VALUE_SYMBOL;
		case VALUE_RECORD_VALUE: return VALUE_RECORD;
		case VALUE_ARRAY_VALUE: return VALUE_ARRAY;
		case VALUE_INDEXED_VALUE: return VALUE_INDEXED;
		case VALUE_INDIRECT_VALUE: return VALUE_INDIRECT;
		case VALUE_POINTED_VALUE: return VALUE_POINTED;
		}
		return null;	
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueID(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal, which get(String) compares input against.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
