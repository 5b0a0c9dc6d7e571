/*
 * Enumerates the basic types as EMF enumerator literals, each carrying an integer value, a name
 * and a literal. Three lookups map back to a constant: get(String) compares the literal, getByName
 * the name, and get(int) the integer value. Each returns null when nothing matches. The int
 * constants repeat the values so they can serve as switch labels, as get(int) uses them.
 */
package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kind of a basic type; name and literal share the same text.
 */
public enum BasicType implements Enumerator {
	/**
	 * Values run 0 to 7 in declaration order and have to agree with the _VALUE constants and the
	 * cases of get(int); adding a literal means updating all three.
	 */
	BASIC_NONE(0, "BASIC_NONE", "BASIC_NONE"),
	BASIC_VOID(1, "BASIC_VOID", "BASIC_VOID"),
	BASIC_BOOLEAN(2, "BASIC_BOOLEAN", "BASIC_BOOLEAN"),
	BASIC_BYTE(3, "BASIC_BYTE", "BASIC_BYTE"),
	BASIC_CHAR(4, "BASIC_CHAR", "BASIC_CHAR"),
	BASIC_INTEGER(5, "BASIC_INTEGER", "BASIC_INTEGER"),
	BASIC_REAL(6, "BASIC_REAL", "BASIC_REAL"),
	BASIC_STRING(7, "BASIC_STRING", "BASIC_STRING");

	public static final int BASIC_NONE_VALUE = 0;
	public static final int BASIC_VOID_VALUE = 1;
	public static final int BASIC_BOOLEAN_VALUE = 2;
	public static final int BASIC_BYTE_VALUE = 3;
	public static final int BASIC_CHAR_VALUE = 4;
	public static final int BASIC_INTEGER_VALUE = 5;
	public static final int BASIC_REAL_VALUE = 6;
	public static final int BASIC_STRING_VALUE = 7;

	/**
	 * Backing array for the lookups, kept in value order; VALUES wraps it in a read-only list so
	 * callers cannot alter it.
	 */
	private static final BasicType[] VALUES_ARRAY = new BasicType[] {
			BASIC_NONE,
			BASIC_VOID,
			BASIC_BOOLEAN,
			BASIC_BYTE,
			BASIC_CHAR,
			BASIC_INTEGER,
			BASIC_REAL,
			BASIC_STRING,
	};

	public static final List<BasicType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear search on toString; an unknown or null literal gives null.
	 */
	public static BasicType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BasicType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same search as get(String) but on getName, which gives the same result here because name and
	 * literal are identical; equals runs on the stored name, so a null argument returns null.
	 */
	public static BasicType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BasicType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * A value outside 0 to 7, such as 8 or -1, matches no case and returns null.
	 */
	public static BasicType get(int value) {
		switch (value) {
		case BASIC_NONE_VALUE: return BASIC_NONE;
		case BASIC_VOID_VALUE: return BASIC_VOID;
		case BASIC_BOOLEAN_VALUE: return BASIC_BOOLEAN;
		case BASIC_BYTE_VALUE: return BASIC_BYTE;
		case BASIC_CHAR_VALUE: return BASIC_CHAR;
		case BASIC_INTEGER_VALUE: return BASIC_INTEGER;
		case BASIC_REAL_VALUE: return BASIC_REAL;
		case BASIC_STRING_VALUE: return BASIC_STRING;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private BasicType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}

}
