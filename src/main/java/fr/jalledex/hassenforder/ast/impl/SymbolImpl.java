/*
 * Implements a symbol: its kind, name, numeric id, type and value references, source line and row,
 * and the symbol that owns it. The mangled name is computed from name and id on every read rather
 * than stored, so it follows any change to either. Setters send SET to listening adapters, and the
 * three reference getters resolve proxies on first read. The reflective methods map feature IDs 0
 * to 8 to these members and defer other IDs to the superclass. SymbolKeywordImpl,
 * SymbolFunctionImpl and SymbolMapImpl continue the numbering from 9.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolID;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.Value;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class SymbolImpl extends MinimalEObjectImpl.Container implements Symbol {

	/**
	 * setSymbolID turns null into this default, so symbolID is never null.
	 */
	protected static final SymbolID SYMBOL_ID_EDEFAULT = SymbolID.SYMB_FIRST;
	protected SymbolID symbolID = SYMBOL_ID_EDEFAULT;
	/**
	 * Name defaults to null, and eIsSet reports it as set only when it is non-null.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * Id 0 is the default; SymbolMapImpl.add numbers symbols from 1, so an id of 0 never comes
	 * from add.
	 */
	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;
	protected Type type;
	protected Value value;
	protected static final int LINE_EDEFAULT = 0;
	protected int line = LINE_EDEFAULT;
	protected static final int ROW_EDEFAULT = 0;
	protected int row = ROW_EDEFAULT;
	/**
	 * setOwner only stores this reference and does not move the symbol into the owner's contents;
	 * SymbolMapImpl.add points it at the map.
	 */
	protected Symbol owner;
	/**
	 * Used only by eIsSet for the derived mangled name; no field holds that name.
	 */
	protected static final String MANGLED_NAME_EDEFAULT = null;

	protected SymbolImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.SYMBOL;
	}

	@Override
	public SymbolID getSymbolID() {
		return symbolID;
	}

	@Override
	public void setSymbolID(SymbolID newSymbolID) {
		SymbolID oldSymbolID = symbolID;
		symbolID = newSymbolID == null ? SYMBOL_ID_EDEFAULT : newSymbolID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSymbolID, symbolID));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldId, id));
	}

	@Override
	public Type getType() {
		// A type proxy is resolved on first read and the result is kept, with a RESOLVE
		// notification on feature 3 when it changed.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (Type)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldType, type));
			}
		}
		return type;
	}

	public Type basicGetType() {
		return type;
	}

	@Override
	public void setType(Type newType) {
		Type oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
	}

	@Override
	public Value getValue() {
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldValue, value));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldValue, value));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLine, line));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRow, row));
	}

	@Override
	public Symbol getOwner() {
		if (owner != null && owner.eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (Symbol)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldOwner, owner));
			}
		}
		return owner;
	}

	public Symbol basicGetOwner() {
		return owner;
	}

	@Override
	public void setOwner(Symbol newOwner) {
		Symbol oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOwner, owner));
	}

	/**
	 * Derived from the name and the id, for example "x_3"; it has no stored field.
	 */
	@Override
	public String getMangledName() {
		// Concatenation turns a null name into the text null, so an unnamed symbol with id 2
		// yields "null_2"; the result is never null.
		return name + "_" + id;
	}

	// Feature IDs: 0 symbolID, 1 name, 2 id, 3 type, 4 value, 5 line, 6 row, 7 owner,
	// 8 mangledName (derived, read only)
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSymbolID();
			case 1:
				return getName();
			case 2:
				return getId();
			case 3:
				if (resolve) return getType();
				return basicGetType();
			case 4:
				if (resolve) return getValue();
				return basicGetValue();
			case 5:
				return getLine();
			case 6:
				return getRow();
			case 7:
				if (resolve) return getOwner();
				return basicGetOwner();
			case 8:
				// A read-only derived feature: eSet and eUnset have no case 8, so that ID goes to
				// the superclass.
				return getMangledName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSymbolID((SymbolID)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				// Integer features are unboxed here, so newValue has to be a non-null Integer.
				setId((Integer)newValue);
				return;
			case 3:
				setType((Type)newValue);
				return;
			case 4:
				setValue((Value)newValue);
				return;
			case 5:
				setLine((Integer)newValue);
				return;
			case 6:
				setRow((Integer)newValue);
				return;
			case 7:
				setOwner((Symbol)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSymbolID(SYMBOL_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setId(ID_EDEFAULT);
				return;
			case 3:
				setType((Type)null);
				return;
			case 4:
				setValue((Value)null);
				return;
			case 5:
				setLine(LINE_EDEFAULT);
				return;
			case 6:
				setRow(ROW_EDEFAULT);
				return;
			case 7:
				setOwner((Symbol)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return symbolID != SYMBOL_ID_EDEFAULT;
			case 1:
				// Generic check against the string default; with a null default it reduces to name
				// != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return id != ID_EDEFAULT;
			case 3:
				return type != null;
			case 4:
				return value != null;
			case 5:
				return line != LINE_EDEFAULT;
			case 6:
				return row != ROW_EDEFAULT;
			case 7:
				return owner != null;
			case 8:
				// getMangledName never returns null, so with a null default feature 8 is always
				// reported as set.
				return MANGLED_NAME_EDEFAULT == null ? getMangledName() != null : !MANGLED_NAME_EDEFAULT.equals(getMangledName());
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, and even a resolved symbol leaves out owner,
		// type, value and mangled name.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (symbolID: ");
		result.append(symbolID);
		result.append(", name: ");
		result.append(name);
		result.append(", id: ");
		result.append(id);
		result.append(", line: ");
		result.append(line);
		result.append(", row: ");
		result.append(row);
		result.append(')');
		return result.toString();
	}

} //SymbolImpl
