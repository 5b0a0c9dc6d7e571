/*
 * Extends the symbol with two references, a code node and a symbol map table, numbered 9 and 10
 * after SymbolImpl's features 0 to 8. Both getters resolve a proxy on first read and send RESOLVE
 * when the object changes. Both setters send SET when adapters listen. The reflective methods
 * handle these two IDs and defer all others to SymbolImpl.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolMap;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SymbolFunctionImpl extends SymbolImpl implements SymbolFunction {

	/**
	 * The setters store the reference as given, with no inverse update on the referenced node or
	 * map; unsetting puts null back.
	 */
	protected Node code;
	protected SymbolMap table;

	protected SymbolFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.SYMBOL_FUNCTION;
	}

	@Override
	public Node getCode() {
		if (code != null && code.eIsProxy()) {
			InternalEObject oldCode = (InternalEObject)code;
			code = (Node)eResolveProxy(oldCode);
			if (code != oldCode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldCode, code));
			}
		}
		return code;
	}

	public Node basicGetCode() {
		return code;
	}

	@Override
	public void setCode(Node newCode) {
		Node oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCode, code));
	}

	@Override
	public SymbolMap getTable() {
		// Resolved the same way as code, but the notification names feature 10.
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject)table;
			table = (SymbolMap)eResolveProxy(oldTable);
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldTable, table));
			}
		}
		return table;
	}

	public SymbolMap basicGetTable() {
		return table;
	}

	@Override
	public void setTable(SymbolMap newTable) {
		SymbolMap oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTable, table));
	}

	// Feature IDs: 9 code, 10 table; every other ID is handled by SymbolImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				// With resolve false the raw field is returned, so a proxy stays unresolved.
				if (resolve) return getCode();
				return basicGetCode();
			case 10:
				if (resolve) return getTable();
				return basicGetTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				setCode((Node)newValue);
				return;
			case 10:
				setTable((SymbolMap)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				setCode((Node)null);
				return;
			case 10:
				setTable((SymbolMap)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				return code != null;
			case 10:
				return table != null;
		}
		return super.eIsSet(featureID);
	}

} //SymbolFunctionImpl
