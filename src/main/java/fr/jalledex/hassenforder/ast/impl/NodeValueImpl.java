/*
 * Extends the tree node with a reference to a Value, stored as feature 5 right after NodeImpl's
 * five features. The getter resolves a proxy on first read, as NodeImpl does for type. The
 * reflective methods handle ID 5 and pass every other ID up to NodeImpl.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.NodeValue;
import fr.jalledex.hassenforder.ast.Value;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class NodeValueImpl extends NodeImpl implements NodeValue {

	protected Value value;

	protected NodeValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.NODE_VALUE;
	}

	@Override
	public Value getValue() {
		// Only a non-null proxy is resolved; the field then holds the resolved object, and a
		// RESOLVE notification with the old proxy goes out if it changed.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldValue, value));
			}
		}
		return value;
	}

	public Value basicGetValue() {
		return value;
	}

	@Override
	public void setValue(Value newValue) {
		Value oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldValue, value));
	}

	// Feature ID 5 is value; every other ID is handled by NodeImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				if (resolve) return getValue();
				return basicGetValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setValue((Value)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unsetting stores null, which is exactly what eIsSet treats as unset.
				setValue((Value)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

} //NodeValueImpl
