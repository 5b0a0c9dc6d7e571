package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.NodeExtend;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Node Extend</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link #getExtend <em>Extend</em>}</li>
 * </ul>
 */
public class NodeExtendImpl extends NodeImpl implements NodeExtend {
	/**
	 * The default value of the '{@link #getExtend() <em>Extend</em>}' attribute.
	 * @see #getExtend()
	 */
	protected static final Object EXTEND_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExtend() <em>Extend</em>}' attribute.
	 * @see #getExtend()
	 */
	protected Object extend = EXTEND_EDEFAULT;

	/**
	 * The constructor is protected, so instances are built through the factory.
	 */
	protected NodeExtendImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.NODE_EXTEND;
	}

	@Override
	public Object getExtend() {
		return extend;
	}

	@Override
	public void setExtend(Object newExtend) {
		// The old value is captured before overwriting, so the notification carries both old and
		// new values.
		Object oldExtend = extend;
		extend = newExtend;
		// Events are built only when someone is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExtend, extend));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature ID 5 is extend. Every other ID is handled by NodeImpl.
			case 5:
				return getExtend();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setExtend(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unsetting restores the null default, so eIsSet reports false afterwards.
				setExtend(EXTEND_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// With a null default, the attribute counts as set exactly when non-null. Setting
				// it to null therefore reads as unset.
				return EXTEND_EDEFAULT == null ? extend != null : !EXTEND_EDEFAULT.equals(extend);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description and does not append extend.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (extend: ");
		result.append(extend);
		result.append(')');
		return result.toString();
	}

} //NodeExtendImpl
