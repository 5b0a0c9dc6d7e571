/*
 * Enumerates the type qualifiers none, const and volatile as EMF enumerator literals with values 0
 * to 2. Lookups by literal, by name and by integer value each return null when nothing matches.
 */
package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Qualifier of a type; name and literal share the same text.
 */
public enum Qualifier implements Enumerator {
	QUAL_NONE(0, "QUAL_NONE", "QUAL_NONE"),
	QUAL_CONST(1, "QUAL_CONST", "QUAL_CONST"),
	QUAL_VOLATILE(2, "QUAL_VOLATILE", "QUAL_VOLATILE");

	public static final int QUAL_NONE_VALUE = 0;
	public static final int QUAL_CONST_VALUE = 1;
	public static final int QUAL_VOLATILE_VALUE = 2;

	/**
	 * Value-ordered backing array for the lookups; VALUES exposes it only as an unmodifiable list.
	 */
	private static final Qualifier[] VALUES_ARRAY = new Qualifier[] {
			QUAL_NONE,
			QUAL_CONST,
			QUAL_VOLATILE,
	};

	public static final List<Qualifier> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear search on toString; an unknown or null literal gives null.
	 */
	public static Qualifier get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Qualifier result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares getName; because equals is called on the stored name, a null argument gives null
	 * instead of throwing.
	 */
	public static Qualifier getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Qualifier result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value other than 0, 1 or 2 has no case and returns null.
	 */
	public static Qualifier get(int value) {
		switch (value) {
		case QUAL_NONE_VALUE: return QUAL_NONE;
		case QUAL_CONST_VALUE: return QUAL_CONST;
		case QUAL_VOLATILE_VALUE: return QUAL_VOLATILE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Qualifier(int value, String name, String literal) {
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
