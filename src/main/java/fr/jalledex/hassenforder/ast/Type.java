/*
 * Type node tagged by a TypeID, holding child types and a source line and row.
 */
package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Type extends EObject {
	TypeID getTypeID();

	void setTypeID(TypeID value);

	EList<Type> getChildren();

	/**
	 * Line and row are plain ints.
	 */
	int getLine();

	void setLine(int value);

	int getRow();

	void setRow(int value);

} // Type
