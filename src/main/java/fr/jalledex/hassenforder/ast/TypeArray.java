package fr.jalledex.hassenforder.ast;

/**
 * Type node that adds a long size.
 */
public interface TypeArray extends Type {
	long getSize();

	void setSize(long value);

} // TypeArray
