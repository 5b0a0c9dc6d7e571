/*
 * Base of the type tree: every type node carries a type ID, a list of child types, and a line and
 * row position, as features 0 to 3. Each setter stores the new value and then notifies listeners
 * of the old and new value; setTypeID also replaces null with TYPE_FIRST. The children list is
 * created on first access. The reflective eGet, eSet, eUnset and eIsSet map IDs 0 to 3 onto these
 * members. The subclasses in this package number their own features from 4 and pass lower IDs
 * here, so these four IDs must stay fixed.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeID;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class TypeImpl extends MinimalEObjectImpl.Container implements Type {

	protected static final TypeID TYPE_ID_EDEFAULT = TypeID.TYPE_FIRST;
	protected TypeID typeID = TYPE_ID_EDEFAULT;
	protected EList<Type> children;
	protected static final int LINE_EDEFAULT = 0;
	protected int line = LINE_EDEFAULT;
	protected static final int ROW_EDEFAULT = 0;
	protected int row = ROW_EDEFAULT;

	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.TYPE;
	}

	@Override
	public TypeID getTypeID() {
		return typeID;
	}

	@Override
	public void setTypeID(TypeID newTypeID) {
		TypeID oldTypeID = typeID;
		typeID = newTypeID == null ? TYPE_ID_EDEFAULT : newTypeID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTypeID, typeID));
	}

	@Override
	public EList<Type> getChildren() {
		if (children == null) {
			// Created on first call with owner this and feature ID 1, so eIsSet can test the field
			// for null without allocating.
			children = new NullableEList<Type>(Type.class, this, 1);
		}
		return children;
	}

	@Override
	public int getLine() {
		return line;
	}

	@Override
	public void setLine(int newLine) {
		int oldLine = line;
		line = newLine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLine, line));
	}

	@Override
	public int getRow() {
		return row;
	}

	@Override
	public void setRow(int newRow) {
		int oldRow = row;
		row = newRow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRow, row));
	}

	// Feature IDs: 0 typeID, 1 children, 2 line, 3 row
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTypeID();
			case 1:
				return getChildren();
			case 2:
				return getLine();
			case 3:
				return getRow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTypeID((TypeID)newValue);
				return;
			case 1:
				getChildren().clear();
				// Replaces the whole list: the old children are cleared first, and newValue must
				// be a collection of Type.
				getChildren().addAll((Collection<? extends Type>)newValue);
				return;
			case 2:
				// Unboxes newValue, so it must be a non-null Integer; the same holds for row.
				setLine((Integer)newValue);
				return;
			case 3:
				setRow((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTypeID(TYPE_ID_EDEFAULT);
				return;
			case 1:
				getChildren().clear();
				return;
			case 2:
				setLine(LINE_EDEFAULT);
				return;
			case 3:
				setRow(ROW_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return typeID != TYPE_ID_EDEFAULT;
			case 1:
				// An empty list counts as unset, just like a list never created.
				return children != null && !children.isEmpty();
			case 2:
				return line != LINE_EDEFAULT;
			case 3:
				return row != ROW_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Subclasses start from this text and append their own parenthesised attributes; children
		// are not printed.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (typeID: ");
		result.append(typeID);
		result.append(", line: ");
		result.append(line);
		result.append(", row: ");
		result.append(row);
		result.append(')');
		return result.toString();
	}

} //TypeImpl
