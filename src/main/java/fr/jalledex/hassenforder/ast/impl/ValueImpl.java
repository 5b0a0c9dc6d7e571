package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.ValueID;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class ValueImpl extends MinimalEObjectImpl.Container implements Value {

	protected static final ValueID VALUE_ID_EDEFAULT = ValueID.VALUE_NONE;
	protected ValueID valueID = VALUE_ID_EDEFAULT;
	protected static final boolean BOOL_VALUE_EDEFAULT = false;
	protected boolean boolValue = BOOL_VALUE_EDEFAULT;
	protected static final byte BYTE_VALUE_EDEFAULT = 0;
	protected byte byteValue = BYTE_VALUE_EDEFAULT;
	protected static final long LONG_VALUE_EDEFAULT = 0L;
	protected long longValue = LONG_VALUE_EDEFAULT;
	protected static final String STRING_VALUE_EDEFAULT = null;
	protected String stringValue = STRING_VALUE_EDEFAULT;
	protected static final char CHAR_VALUE_EDEFAULT = '\u0000';
	protected char charValue = CHAR_VALUE_EDEFAULT;
	protected static final double DOUBLE_VALUE_EDEFAULT = 0.0;
	protected double doubleValue = DOUBLE_VALUE_EDEFAULT;
	protected Symbol symbol;
	protected Value indirect;
	protected EList<Value> array;

	protected ValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.VALUE;
	}

	@Override
	public ValueID getValueID() {
		return valueID;
	}

	@Override
	public void setValueID(ValueID newValueID) {
		ValueID oldValueID = valueID;
		valueID = newValueID == null ? VALUE_ID_EDEFAULT : newValueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValueID, valueID));
	}

	@Override
	public boolean isBoolValue() {
		return boolValue;
	}

	@Override
	public void setBoolValue(boolean newBoolValue) {
		boolean oldBoolValue = boolValue;
		boolValue = newBoolValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBoolValue, boolValue));
	}

	@Override
	public byte getByteValue() {
		return byteValue;
	}

	@Override
	public void setByteValue(byte newByteValue) {
		byte oldByteValue = byteValue;
		byteValue = newByteValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldByteValue, byteValue));
	}

	@Override
	public long getLongValue() {
		return longValue;
	}

	@Override
	public void setLongValue(long newLongValue) {
		long oldLongValue = longValue;
		longValue = newLongValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLongValue, longValue));
	}

	@Override
	public String getStringValue() {
		return stringValue;
	}

	@Override
	public void setStringValue(String newStringValue) {
		String oldStringValue = stringValue;
		stringValue = newStringValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStringValue, stringValue));
	}

	@Override
	public char getCharValue() {
		return charValue;
	}

	@Override
	public void setCharValue(char newCharValue) {
		char oldCharValue = charValue;
		charValue = newCharValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCharValue, charValue));
	}

	@Override
	public double getDoubleValue() {
		return doubleValue;
	}

	@Override
	public void setDoubleValue(double newDoubleValue) {
		double oldDoubleValue = doubleValue;
		doubleValue = newDoubleValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDoubleValue, doubleValue));
	}

	@Override
	public Symbol getSymbol() {
		if (symbol != null && symbol.eIsProxy()) {
			InternalEObject oldSymbol = (InternalEObject)symbol;
			symbol = (Symbol)eResolveProxy(oldSymbol);
			if (symbol != oldSymbol) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldSymbol, symbol));
			}
		}
		return symbol;
	}

	public Symbol basicGetSymbol() {
		return symbol;
	}

	@Override
	public void setSymbol(Symbol newSymbol) {
		Symbol oldSymbol = symbol;
		symbol = newSymbol;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSymbol, symbol));
	}

	@Override
	public Value getIndirect() {
		if (indirect != null && indirect.eIsProxy()) {
			InternalEObject oldIndirect = (InternalEObject)indirect;
			indirect = (Value)eResolveProxy(oldIndirect);
			if (indirect != oldIndirect) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldIndirect, indirect));
			}
		}
		return indirect;
	}

	public Value basicGetIndirect() {
		return indirect;
	}

	@Override
	public void setIndirect(Value newIndirect) {
		Value oldIndirect = indirect;
		indirect = newIndirect;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIndirect, indirect));
	}

	@Override
	public EList<Value> getArray() {
		if (array == null) {
			array = new EObjectResolvingEList<Value>(Value.class, this, 9);
		}
		return array;
	}

	// Feature IDs: 0 valueID, 1 boolValue, 2 byteValue, 3 longValue, 4 stringValue,
	// 5 charValue, 6 doubleValue, 7 symbol, 8 indirect, 9 array
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValueID();
			case 1:
				return isBoolValue();
			case 2:
				return getByteValue();
			case 3:
				return getLongValue();
			case 4:
				return getStringValue();
			case 5:
				return getCharValue();
			case 6:
				return getDoubleValue();
			case 7:
				if (resolve) return getSymbol();
				return basicGetSymbol();
			case 8:
				if (resolve) return getIndirect();
				return basicGetIndirect();
			case 9:
				return getArray();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setValueID((ValueID)newValue);
				return;
			case 1:
				setBoolValue((Boolean)newValue);
				return;
			case 2:
				setByteValue((Byte)newValue);
				return;
			case 3:
				setLongValue((Long)newValue);
				return;
			case 4:
				setStringValue((String)newValue);
				return;
			case 5:
				setCharValue((Character)newValue);
				return;
			case 6:
				setDoubleValue((Double)newValue);
				return;
			case 7:
				setSymbol((Symbol)newValue);
				return;
			case 8:
				setIndirect((Value)newValue);
				return;
			case 9:
				getArray().clear();
				getArray().addAll((Collection<? extends Value>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setValueID(VALUE_ID_EDEFAULT);
				return;
			case 1:
				setBoolValue(BOOL_VALUE_EDEFAULT);
				return;
			case 2:
				setByteValue(BYTE_VALUE_EDEFAULT);
				return;
			case 3:
				setLongValue(LONG_VALUE_EDEFAULT);
				return;
			case 4:
				setStringValue(STRING_VALUE_EDEFAULT);
				return;
			case 5:
				setCharValue(CHAR_VALUE_EDEFAULT);
				return;
			case 6:
				setDoubleValue(DOUBLE_VALUE_EDEFAULT);
				return;
			case 7:
				setSymbol((Symbol)null);
				return;
			case 8:
				setIndirect((Value)null);
				return;
			case 9:
				getArray().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return valueID != VALUE_ID_EDEFAULT;
			case 1:
				return boolValue != BOOL_VALUE_EDEFAULT;
			case 2:
				return byteValue != BYTE_VALUE_EDEFAULT;
			case 3:
				return longValue != LONG_VALUE_EDEFAULT;
			case 4:
				return STRING_VALUE_EDEFAULT == null ? stringValue != null : !STRING_VALUE_EDEFAULT.equals(stringValue);
			case 5:
				return charValue != CHAR_VALUE_EDEFAULT;
			case 6:
				return doubleValue != DOUBLE_VALUE_EDEFAULT;
			case 7:
				return symbol != null;
			case 8:
				return indirect != null;
			case 9:
				return array != null && !array.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (valueID: ");
		result.append(valueID);
		result.append(", boolValue: ");
		result.append(boolValue);
		result.append(", byteValue: ");
		result.append(byteValue);
		result.append(", longValue: ");
		result.append(longValue);
		result.append(", stringValue: ");
		result.append(stringValue);
		result.append(", charValue: ");
		result.append(charValue);
		result.append(", doubleValue: ");
		result.append(doubleValue);
		result.append(')');
		return result.toString();
	}

} //ValueImpl
