/*
 * Adds an integer token to the symbol, stored as feature 9 after SymbolImpl's features 0 to 8,
 * with default 0. The reflective methods handle ID 9 and pass other IDs up, and toString appends
 * the token after the symbol's own fields.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.SymbolKeyword;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SymbolKeywordImpl extends SymbolImpl implements SymbolKeyword {

	protected static final int TOKEN_EDEFAULT = 0;
	protected int token = TOKEN_EDEFAULT;

	protected SymbolKeywordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.SYMBOL_KEYWORD;
	}

	@Override
	public int getToken() {
		return token;
	}

	@Override
	public void setToken(int newToken) {
		int oldToken = token;
		token = newToken;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldToken, token));
	}

	// Feature IDs: 9 token; every other ID is handled by SymbolImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getToken();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				// The value is unboxed from Integer, so eSet needs a non-null Integer for this
				// feature.
				setToken((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				setToken(TOKEN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// A token of 0 cannot be told apart from an unset one, since both equal the
				// default.
				return token != TOKEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (token: ");
		result.append(token);
		result.append(')');
		return result.toString();
	}

} //SymbolKeywordImpl
