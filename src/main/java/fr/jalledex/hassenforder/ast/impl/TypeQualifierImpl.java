/*
 * Adds a qualifier enum to TypeImpl as feature 4. setQualifier replaces null with QUAL_NONE before
 * storing, so the field is never null, and then notifies listeners of the old and new value. The
 * reflective methods route ID 4 to the qualifier and pass every other ID to TypeImpl; unsetting
 * restores QUAL_NONE.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Qualifier;
import fr.jalledex.hassenforder.ast.TypeQualifier;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TypeQualifierImpl extends TypeImpl implements TypeQualifier {

	protected static final Qualifier QUALIFIER_EDEFAULT = Qualifier.QUAL_NONE;
	protected Qualifier qualifier = QUALIFIER_EDEFAULT;

	protected TypeQualifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.TYPE_QUALIFIER;
	}

	@Override
	public Qualifier getQualifier() {
		return qualifier;
	}

	@Override
	public void setQualifier(Qualifier newQualifier) {
		Qualifier oldQualifier = qualifier;
		qualifier = newQualifier == null ? QUALIFIER_EDEFAULT : newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldQualifier, qualifier));
	}

	// Feature IDs: 4 qualifier; every other ID is handled by TypeImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getQualifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// A null newValue is fine here, since the setter maps it to QUAL_NONE.
				setQualifier((Qualifier)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setQualifier(QUALIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// QUAL_NONE reads as unset, whether it was never set or set explicitly.
				return qualifier != QUALIFIER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text; otherwise the qualifier follows in parentheses.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (qualifier: ");
		result.append(qualifier);
		result.append(')');
		return result.toString();
	}

} //TypeQualifierImpl
