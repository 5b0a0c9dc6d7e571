package fr.jalledex.hassenforder.ast;

/**
 * Type node identified by a string name.
 */
public interface TypeNamed extends Type {
	String getName();

	void setName(String value);

} // TypeNamed
