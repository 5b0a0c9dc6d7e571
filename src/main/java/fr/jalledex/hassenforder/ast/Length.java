/*
 * Enumerates six size codes, 0, 1, 2, 4, 8 and 16, as an EMF Enumerator; each constant's name and
 * literal are its own identifier. Lookups by literal (through toString), by name, or by int code
 * each return null when nothing matches. The int lookup is a switch over the _VALUE constants, so
 * any code outside that set, such as 3 or 32, gives null.
 */
package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Length implements Enumerator {
	LENGTH_NO(0, "LENGTH_NO", "LENGTH_NO"), LENGTH_ONE(1, "LENGTH_ONE",
			"LENGTH_ONE"), LENGTH_TWO(2, "LENGTH_TWO", "LENGTH_TWO"), LENGTH_FOUR(
			4, "LENGTH_FOUR", "LENGTH_FOUR"), LENGTH_EIGHT(8, "LENGTH_EIGHT",
			"LENGTH_EIGHT"), LENGTH_SIXTEEN(16, "LENGTH_SIXTEEN",
			"LENGTH_SIXTEEN");

	public static final int LENGTH_NO_VALUE = 0;

	public static final int LENGTH_ONE_VALUE = 1;

	public static final int LENGTH_TWO_VALUE = 2;

	public static final int LENGTH_FOUR_VALUE = 4;

	public static final int LENGTH_EIGHT_VALUE = 8;

	public static final int LENGTH_SIXTEEN_VALUE = 16;


	/**
	 * Kept in declaration order, so VALUES lists the codes in ascending order; the index is not
	 * the code, e.g. index 3 holds LENGTH_FOUR, whose value is 4.
	 */
	private static final Length[] VALUES_ARRAY = new Length[] {
		LENGTH_NO,
		LENGTH_ONE,
		LENGTH_TWO,
		LENGTH_FOUR,
		LENGTH_EIGHT,
		LENGTH_SIXTEEN,
	};


	public static final List<Length> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));


	public static Length get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Length result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}


	public static Length getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Length result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}


	/**
	 * Gaps between codes fall through to null, e.g. get(5) returns null while get(4) returns
	 * LENGTH_FOUR.
	 */
	public static Length get(int value) {
		switch (value) {
		case LENGTH_NO_VALUE: return LENGTH_NO;
		case LENGTH_ONE_VALUE: return LENGTH_ONE;
		case LENGTH_TWO_VALUE: return LENGTH_TWO;
		case LENGTH_FOUR_VALUE: return LENGTH_FOUR;
		case LENGTH_EIGHT_VALUE: return LENGTH_EIGHT;
		case LENGTH_SIXTEEN_VALUE: return LENGTH_SIXTEEN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Length(int value, String name, String literal) {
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
