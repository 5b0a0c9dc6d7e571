/*
 * Defines the fixed set of symbol kinds as an EMF Enumerator, each constant holding an int value,
 * a name and a literal that here all spell the constant itself. Three static lookups map back to a
 * constant: by literal, by name or by int value, and each returns null when nothing matches.
 */
package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SymbolID implements Enumerator {
	SYMB_FIRST(0, "SYMB_FIRST", "SYMB_FIRST"),
	SYMB_KEYWORD(1, "SYMB_KEYWORD", "SYMB_KEYWORD"),
	SYMB_CONSTANT(2, "SYMB_CONSTANT", "SYMB_CONSTANT"),
	SYMB_VARIABLE(3, "SYMB_VARIABLE", "SYMB_VARIABLE"),
	SYMB_ARRAY(4, "SYMB_ARRAY", "SYMB_ARRAY"),
	SYMB_FUNCTION(5, "SYMB_FUNCTION", "SYMB_FUNCTION"),
	SYMB_RECORD(6, "SYMB_RECORD", "SYMB_RECORD"),
	SYMB_VARIANT(7, "SYMB_VARIANT", "SYMB_VARIANT"),
	SYMB_ENUM(8, "SYMB_ENUM", "SYMB_ENUM"),
	SYMB_PACKAGE(9, "SYMB_PACKAGE", "SYMB_PACKAGE"),
	SYMB_TABLE(10, "SYMB_TABLE", "SYMB_TABLE"),
	SYMB_TYPEALIAS(11, "SYMB_TYPEALIAS", "SYMB_TYPEALIAS"),
	SYMB_NODEALIAS(12, "SYMB_NODEALIAS", "SYMB_NODEALIAS"),
	SYMB_VISTA(13, "SYMB_VISTA", "SYMB_VISTA");

	/**
	 * Compile-time copies of each constant's value, since the case labels in get(int) must be
	 * constants; each must equal the number in the matching constructor call.
	 */
	public static final int SYMB_FIRST_VALUE = 0;
	public static final int SYMB_KEYWORD_VALUE = 1;
	public static final int SYMB_CONSTANT_VALUE = 2;
	public static final int SYMB_VARIABLE_VALUE = 3;
	public static final int SYMB_ARRAY_VALUE = 4;
	public static final int SYMB_FUNCTION_VALUE = 5;
	public static final int SYMB_RECORD_VALUE = 6;
	public static final int SYMB_VARIANT_VALUE = 7;
	public static final int SYMB_ENUM_VALUE = 8;
	public static final int SYMB_PACKAGE_VALUE = 9;
	public static final int SYMB_TABLE_VALUE = 10;
	public static final int SYMB_TYPEALIAS_VALUE = 11;
	public static final int SYMB_NODEALIAS_VALUE = 12;
	public static final int SYMB_VISTA_VALUE = 13;

	/**
	 * Search order for the string lookups, repeating declaration order; a new constant left out
	 * here is never found by get(String) or getByName.
	 */
	private static final SymbolID[] VALUES_ARRAY = new SymbolID[] {
			SYMB_FIRST,
			SYMB_KEYWORD,
			SYMB_CONSTANT,
			SYMB_VARIABLE,
			SYMB_ARRAY,
			SYMB_FUNCTION,
			SYMB_RECORD,
			SYMB_VARIANT,
			SYMB_ENUM,
			SYMB_PACKAGE,
			SYMB_TABLE,
			SYMB_TYPEALIAS,
			SYMB_NODEALIAS,
			SYMB_VISTA,
	};

	/**
	 * Read-only view over the array, so callers cannot add or replace entries.
	 */
	public static final List<SymbolID> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive linear scan on toString(), which returns the literal: "SYMB_RECORD" yields
	 * SYMB_RECORD, while "symb_record" or null yields null.
	 */
	public static SymbolID get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SymbolID result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on getName() instead; since every name equals its literal, it finds the same
	 * constant as get(String).
	 */
	public static SymbolID getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SymbolID result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example get(5) returns SYMB_FUNCTION, and any value outside 0 to 13, such as 14 or -1,
	 * falls through to null.
	 */
	public static SymbolID get(int value) {
		switch (value) {
		case SYMB_FIRST_VALUE: return SYMB_FIRST;
		case SYMB_KEYWORD_VALUE: return SYMB_KEYWORD;
		case SYMB_CONSTANT_VALUE: return SYMB_CONSTANT;
		case SYMB_VARIABLE_VALUE: return SYMB_VARIABLE;
		case SYMB_ARRAY_VALUE: return SYMB_ARRAY;
		case SYMB_FUNCTION_VALUE: return SYMB_FUNCTION;
		case SYMB_RECORD_VALUE: return SYMB_RECORD;
		case SYMB_VARIANT_VALUE: return SYMB_VARIANT;
		case SYMB_ENUM_VALUE: return SYMB_ENUM;
		case SYMB_PACKAGE_VALUE: return SYMB_PACKAGE;
		case SYMB_TABLE_VALUE: return SYMB_TABLE;
		case SYMB_TYPEALIAS_VALUE: return SYMB_TYPEALIAS;
		case SYMB_NODEALIAS_VALUE: return SYMB_NODEALIAS;
		case SYMB_VISTA_VALUE: return SYMB_VISTA;
		}
		return null;	
	}

	private final int value;

	private final String name;

	private final String literal;

	private SymbolID(int value, String name, String literal) {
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
	 * Returns the literal, the text that get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
