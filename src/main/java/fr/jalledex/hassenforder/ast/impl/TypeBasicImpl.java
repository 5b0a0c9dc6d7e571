/*
 * Describes a basic type by three enum attributes, basic type, signing and length, held as
 * features 4, 5 and 6 on top of TypeImpl's 0 to 3. Each setter swaps a null argument for the
 * attribute's default before storing, then notifies listeners of the old and new value, so none of
 * the three fields ever holds null. The reflective methods route these three IDs to the getters
 * and setters and pass every other ID to TypeImpl. Unsetting a feature restores its default, and a
 * feature counts as set only while it differs from that default.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.BasicType;
import fr.jalledex.hassenforder.ast.Length;
import fr.jalledex.hassenforder.ast.Signing;
import fr.jalledex.hassenforder.ast.TypeBasic;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TypeBasicImpl extends TypeImpl implements TypeBasic {

	protected static final BasicType BASIC_TYPE_EDEFAULT = BasicType.BASIC_NONE;
	protected BasicType basicType = BASIC_TYPE_EDEFAULT;
	protected static final Signing SIGNING_EDEFAULT = Signing.SIGNING_NO;
	protected Signing signing = SIGNING_EDEFAULT;
	protected static final Length LENGTH_EDEFAULT = Length.LENGTH_NO;
	protected Length length = LENGTH_EDEFAULT;

	protected TypeBasicImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.TYPE_BASIC;
	}

	@Override
	public BasicType getBasicType() {
		return basicType;
	}

	@Override
	public void setBasicType(BasicType newBasicType) {
		BasicType oldBasicType = basicType;
		// Null becomes BASIC_NONE, so getBasicType never returns null; signing and length below
		// follow the same rule.
		basicType = newBasicType == null ? BASIC_TYPE_EDEFAULT : newBasicType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBasicType, basicType));
	}

	@Override
	public Signing getSigning() {
		return signing;
	}

	@Override
	public void setSigning(Signing newSigning) {
		Signing oldSigning = signing;
		signing = newSigning == null ? SIGNING_EDEFAULT : newSigning;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSigning, signing));
	}

	@Override
	public Length getLength() {
		return length;
	}

	@Override
	public void setLength(Length newLength) {
		Length oldLength = length;
		length = newLength == null ? LENGTH_EDEFAULT : newLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLength, length));
	}

	// Feature IDs: 4 basicType, 5 signing, 6 length; every other ID is handled by TypeImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getBasicType();
			case 5:
				return getSigning();
			case 6:
				return getLength();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// A null newValue is accepted here, since each setter turns null into that
				// feature's default.
				setBasicType((BasicType)newValue);
				return;
			case 5:
				setSigning((Signing)newValue);
				return;
			case 6:
				setLength((Length)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setBasicType(BASIC_TYPE_EDEFAULT);
				return;
			case 5:
				setSigning(SIGNING_EDEFAULT);
				return;
			case 6:
				setLength(LENGTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Enum constants are singletons, so an identity check is enough; setting
				// BASIC_NONE explicitly still reads as unset.
				return basicType != BASIC_TYPE_EDEFAULT;
			case 5:
				return signing != SIGNING_EDEFAULT;
			case 6:
				return length != LENGTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The three enums are appended in the order basic type, signing, length, each through its
		// toString.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (basicType: ");
		result.append(basicType);
		result.append(", signing: ");
		result.append(signing);
		result.append(", length: ");
		result.append(length);
		result.append(')');
		return result.toString();
	}

} //TypeBasicImpl
