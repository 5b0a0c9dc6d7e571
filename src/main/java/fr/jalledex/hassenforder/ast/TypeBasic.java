package fr.jalledex.hassenforder.ast;

/**
 * Type node combining a basic type, a signing and a length.
 */
public interface TypeBasic extends Type {
	BasicType getBasicType();

	void setBasicType(BasicType value);

	Signing getSigning();

	void setSigning(Signing value);

	Length getLength();

	void setLength(Length value);

} // TypeBasic
