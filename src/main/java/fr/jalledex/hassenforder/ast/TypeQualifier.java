package fr.jalledex.hassenforder.ast;

/**
 * Type node carrying a single Qualifier.
 */
public interface TypeQualifier extends Type {
	Qualifier getQualifier();

	void setQualifier(Qualifier value);

} // TypeQualifier
