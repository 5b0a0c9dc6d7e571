package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Enumerates the kinds of type node as an EMF Enumerator, each constant holding an int value, a
 * name and a literal that here all spell the constant. Static lookups return the constant for a
 * literal, a name or an int value, or null when none matches.
 */
public enum TypeID implements Enumerator {
	TYPE_FIRST(0, "TYPE_FIRST", "TYPE_FIRST"),
	TYPE_BASIC(1, "TYPE_BASIC", "TYPE_BASIC"),
	TYPE_QUALIFIER(2, "TYPE_QUALIFIER", "TYPE_QUALIFIER"),
	TYPE_ARRAY(3, "TYPE_ARRAY", "TYPE_ARRAY"),
	TYPE_FUNCTION(4, "TYPE_FUNCTION", "TYPE_FUNCTION"),
	TYPE_RECORD(5, "TYPE_RECORD", "TYPE_RECORD"),
	TYPE_REF(6, "TYPE_REF", "TYPE_REF"),
	TYPE_PRODUCT(7, "TYPE_PRODUCT", "TYPE_PRODUCT"),
	TYPE_NAME(8, "TYPE_NAME", "TYPE_NAME"),
	TYPE_FREE(9, "TYPE_FREE", "TYPE_FREE"),
	TYPE_OK(10, "TYPE_OK", "TYPE_OK"),
	TYPE_ERROR(11, "TYPE_ERROR", "TYPE_ERROR"),
	TYPE_NOTERROR(12, "TYPE_NOTERROR", "TYPE_NOTERROR");

	/**
	 * Constant copies of the values so get(int) can use them as case labels; each must match its
	 * constructor argument.
	 */
	public static final int TYPE_FIRST_VALUE = 0;
	public static final int TYPE_BASIC_VALUE = 1;
	public static final int TYPE_QUALIFIER_VALUE = 2;
	public static final int TYPE_ARRAY_VALUE = 3;
	public static final int TYPE_FUNCTION_VALUE = 4;
	public static final int TYPE_RECORD_VALUE = 5;
	public static final int TYPE_REF_VALUE = 6;
	public static final int TYPE_PRODUCT_VALUE = 7;
	public static final int TYPE_NAME_VALUE = 8;
	public static final int TYPE_FREE_VALUE = 9;
	public static final int TYPE_OK_VALUE = 10;
	public static final int TYPE_ERROR_VALUE = 11;
	public static final int TYPE_NOTERROR_VALUE = 12;

	/**
	 * Order searched by the string lookups; a constant missing here cannot be found by get(String)
	 * or getByName.
	 */
	private static final TypeID[] VALUES_ARRAY = new TypeID[] {
			TYPE_FIRST,
			TYPE_BASIC,
			TYPE_QUALIFIER,
			TYPE_ARRAY,
			TYPE_FUNCTION,
			TYPE_RECORD,
			TYPE_REF,
			TYPE_PRODUCT,
			TYPE_NAME,
			TYPE_FREE,
			TYPE_OK,
			TYPE_ERROR,
			TYPE_NOTERROR,
	};

	/**
	 * Unmodifiable list view of the array.
	 */
	public static final List<TypeID> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive scan of toString(), which is the literal: "TYPE_REF" gives TYPE_REF, while
	 * "type_ref" or null gives null.
	 */
	public static TypeID get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TypeID result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares getName(), which equals the literal for every constant here, so it agrees with
	 * get(String).
	 */
	public static TypeID getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TypeID result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example get(10) returns TYPE_OK, while 13 or any negative value returns null.
	 */
	public static TypeID get(int value) {
		switch (value) {
		case TYPE_FIRST_VALUE: return TYPE_FIRST;
		case TYPE_BASIC_VALUE: return TYPE_BASIC;
		case TYPE_QUALIFIER_VALUE: return TYPE_QUALIFIER;
		case TYPE_ARRAY_VALUE: return TYPE_ARRAY;
		case TYPE_FUNCTION_VALUE: return TYPE_FUNCTION;
		case TYPE_RECORD_VALUE: return TYPE_RECORD;
		case TYPE_REF_VALUE: return TYPE_REF;
		case TYPE_PRODUCT_VALUE: return TYPE_PRODUCT;
		case TYPE_NAME_VALUE: return TYPE_NAME;
		case TYPE_FREE_VALUE: return TYPE_FREE;
		case TYPE_OK_VALUE: return TYPE_OK;
		case TYPE_ERROR_VALUE: return TYPE_ERROR;
		case TYPE_NOTERROR_VALUE: return TYPE_NOTERROR;
		}
		return null;	
	}

	private final int value;

	private final String name;

	private final String literal;

	private TypeID(int value, String name, String literal) {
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
	 * The literal is what get(String) matches on.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
