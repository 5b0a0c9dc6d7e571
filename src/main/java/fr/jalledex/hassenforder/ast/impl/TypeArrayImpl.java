/*
 * Adds an array size to the base type, held as feature 4 in a long that defaults to 0. setSize
 * sends a SET notification with the old and new value only when listeners need it. The reflective
 * eGet, eSet, eUnset and eIsSet route ID 4 to the size and pass every other ID to TypeImpl.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.TypeArray;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TypeArrayImpl extends TypeImpl implements TypeArray {

	protected static final long SIZE_EDEFAULT = 0L;
	protected long size = SIZE_EDEFAULT;

	protected TypeArrayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.TYPE_ARRAY;
	}

	@Override
	public long getSize() {
		return size;
	}

	@Override
	public void setSize(long newSize) {
		long oldSize = size;
		size = newSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSize, size));
	}

	// Feature IDs: 4 size; every other ID is handled by TypeImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// Unboxes newValue, so it must be a non-null Long.
				setSize((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setSize(SIZE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// A size of 0 reads as unset, even when 0 was set explicitly.
				return size != SIZE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends to the inherited text, e.g. a size of 4 adds " (size: 4)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (size: ");
		result.append(size);
		result.append(')');
		return result.toString();
	}

} //TypeArrayImpl
