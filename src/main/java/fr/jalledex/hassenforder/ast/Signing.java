/*
 * Enumerates whether a basic type is unsigned, signed or has no signing, as EMF enumerator
 * literals with values 0 to 2. The same three lookups as the other enums return null when nothing
 * matches.
 */
package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Signing of a basic type; name and literal share the same text.
 */
public enum Signing implements Enumerator {
	/**
	 * SIGNING_NO is value 0; declaration order, the _VALUE constants and get(int) have to stay in
	 * step.
	 */
	SIGNING_NO(0, "SIGNING_NO", "SIGNING_NO"),
	SIGNING_SIGNED(1, "SIGNING_SIGNED", "SIGNING_SIGNED"),
	SIGNING_UNSIGNED(2, "SIGNING_UNSIGNED", "SIGNING_UNSIGNED");

	public static final int SIGNING_NO_VALUE = 0;
	public static final int SIGNING_SIGNED_VALUE = 1;
	public static final int SIGNING_UNSIGNED_VALUE = 2;

	private static final Signing[] VALUES_ARRAY = new Signing[] {
			SIGNING_NO,
			SIGNING_SIGNED,
			SIGNING_UNSIGNED,
	};

	public static final List<Signing> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear search on toString; an unknown or null literal gives null.
	 */
	public static Signing get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Signing result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Searches by getName; equals runs on the stored name, so a null argument returns null rather
	 * than throwing.
	 */
	public static Signing getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Signing result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values other than 0, 1 or 2 fall through the switch and give null.
	 */
	public static Signing get(int value) {
		switch (value) {
		case SIGNING_NO_VALUE: return SIGNING_NO;
		case SIGNING_SIGNED_VALUE: return SIGNING_SIGNED;
		case SIGNING_UNSIGNED_VALUE: return SIGNING_UNSIGNED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Signing(int value, String name, String literal) {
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
