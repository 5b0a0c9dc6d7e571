/*
 * Static helpers for an AST evaluator that create, combine and mutate Value objects, each tagged
 * by a ValueID that selects which payload field (boolean, byte, char, long, double, string,
 * symbol, array list or indirect target) is meaningful. Binary and unary operators check operand
 * IDs with checkGoodType, throw a RuntimeException on a mismatch, and otherwise return a freshly
 * created result. The "self" and increment/decrement operators instead change their argument in
 * place. Pointer-like values form a chain: adressOf gives an indirect value, add/substract or
 * referenceTo turn it into a pointed value, indexedBy builds indexed values, and getRealValue
 * resolves any of these to the Value they designate. Every Value is built through one AstFactory
 * that is created lazily and shared.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.AstFactory;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.ValueID;
import fr.jalledex.hassenforder.ast.impl.AstFactoryImpl;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class Math {
	
	/**
	 * Shared factory for every created Value; it stays null until the first getFactory call, then
	 * keeps the same instance for the life of the class.
	 */
	private static AstFactory factory = null;
	
	private static AstFactory createFactory () {
		return new AstFactoryImpl();
	}
	
	/**
	 * Creates the factory on first use and returns the cached one afterwards, so all create
	 * methods share one instance.
	 */
	private static AstFactory getFactory () {
		if (factory == null) factory = createFactory();
		return factory;
	}
	
	/**
	 * Returns a Value straight from the factory with its ID left unset; every typed create method
	 * below starts here and then sets the ID and payload.
	 */
	public static Value createValue () {
		return getFactory().createValue();
	}
	
	/**
	 * VALUE_NONE marks "no value"; it is the fallback result of init and clone for IDs they do not
	 * handle, and the state clear leaves behind.
	 */
	public static Value createEmpty () {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_NONE);
		return value;
	}

	public static Value createVoid () {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_VOID);
		return value;
	}
	
	public static Value createBoolean (boolean v) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_BOOLEAN);
		value.setBoolValue(v);
		return value;
	}
	
	public static Value createByte (byte v) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_BYTE);
		value.setByteValue(v);
		return value;
	}
	
	public static Value createCharacter (char v) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_CHAR);
		value.setCharValue(v);
		return value;
	}

	public static Value createInteger (long v) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_INTEGER);
		value.setLongValue(v);
		return value;
	}

	public static Value createReal (double v) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_REAL);
		value.setDoubleValue(v);
		return value;
	}

	public static Value createString (String v) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_STRING);
		value.setStringValue(v);
		return value;
	}

	public static Value createSymbol (Symbol s) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_SYMBOL);
		value.setSymbol(s);
		return value;
	}

	public static Value createRecord (Symbol s) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_RECORD);
		value.setSymbol(s);
		return value;
	}

	/**
	 * Appends each element of the given list, in order, to the new value's array list; an empty
	 * list gives an array value of size zero.
	 */
	public static Value createArray (List<Value> initialValue) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_ARRAY);
		EList<Value> target = value.getArray();
		Iterator<Value> i = initialValue.iterator();
		while (i.hasNext()) {
			target.add(i.next());
		}
		return value;
	}

	/**
	 * An indirect value pairs a target Value with an offset stored in the long field; adressOf
	 * uses offset 0, and postInc/postDec use it to return the position before the step.
	 */
	private static Value createIndirect (Value arg, long offset) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_INDIRECT);
		value.setIndirect(arg);
		value.setLongValue(offset);
		return value;
	}

	/**
	 * The indirect field holds the array (or an outer indexed value) and the long field holds the
	 * index; no bounds check happens here, only later in getRealValue.
	 */
	private static Value createIndexed (Value indirect, long l) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_INDEXED);
		value.setIndirect(indirect);
		value.setLongValue(l);
		return value;
	}

	/**
	 * A pointed value keeps the same target/offset pair as an indirect one, but getRealValue
	 * resolves it to the element it designates.
	 */
	private static Value createPointed (Value indirect, long l) {
		Value value = createValue();
		value.setValueID(ValueID.VALUE_POINTED);
		value.setIndirect(indirect);
		value.setLongValue(l);
		return value;
	}

	// Resolves symbols, indexed and pointed values to the value they designate,
	// allocating a symbol's storage on first access.
	public static Value getRealValue (SymbolVista vista, Value of) {
		// For a symbol, the result is the Value stored on the Symbol itself, not the symbol
		// wrapper passed in.
		if (of.getValueID() == ValueID.VALUE_SYMBOL) {
			Value value = of.getSymbol().getValue();
			if (value == null) {
				// The first access allocates storage shaped by the symbol's type through
				// TypeAllocator and stores it on the symbol, so later calls get the same object
				// and writes through it persist.
				TypeAllocator allocator = new TypeAllocator(vista);
				allocator.visit(of.getSymbol().getType()); 
				value = allocator.getValue();
				of.getSymbol().setValue(value);
			}
			return value;
		} else if (of.getValueID() == ValueID.VALUE_INDEXED) {
			// The index is range-checked before the cast to int. With an array of size 4, indices
			// 0 to 3 are accepted and 4 or -1 throw. A nested indexed value is resolved first, so
			// a[1][2] indexes the row a[1].
			Value array = getRealValue(vista, of.getIndirect());
			long index = of.getLongValue();
			if (index < 0) throw new RuntimeException ("index below array's lowest bound");
			if (index >= array.getArray().size()) throw new RuntimeException ("index above array's highest bound");
			return array.getArray().get((int)index);
		} else if (of.getValueID() == ValueID.VALUE_POINTED) {
			// How a pointed value resolves depends on the kind of value it was built from: a
			// symbol, an indexed position, or anything else.
			ValueID ofTargetID = of.getIndirect().getValueID();
			if (ofTargetID == ValueID.VALUE_SYMBOL) {
				Value targetValue = getRealValue(vista, of.getIndirect());
				// If the symbol holds an array, the offset selects an element, so offset 2 gives
				// element 2; for any other stored value, the offset plays no part and the value
				// itself is returned.
				if (targetValue.getValueID() == ValueID.VALUE_ARRAY) {
					return targetValue.getArray().get((int)of.getLongValue());
				} else {
					return targetValue;
				}
				
			} else if (ofTargetID == ValueID.VALUE_INDEXED) {
				Value targetValue = of.getIndirect();
				// The pointed offset is added to the indexed position: offset 3 from position 2
				// gives position 5 of the indexed array, and a negative sum throws.
				Value array = getRealValue(vista, targetValue.getIndirect());
				long index = of.getLongValue();
				index = index + targetValue.getLongValue();
				if (index < 0) throw new RuntimeException ("index below array's lowest bound");
				if (index >= array.getArray().size()) throw new RuntimeException ("index above array's highest bound");
				return array.getArray().get((int)index);
			} else {
				// A pointed value whose target is neither a symbol nor an indexed value resolves
				// to that target directly.
				return of.getIndirect();
			}
		} else {
			// Plain values (numbers, strings, arrays, records, indirect values and so on) already
			// are their own real value.
			return of;
		}
	}
	
	/**
	 * Passes if checkedType equals any entry; otherwise it throws with every allowed ID listed,
	 * for example "Current Type : VALUE_STRING and Expected Types : VALUE_INTEGER, VALUE_REAL."
	 */
	private static void checkGoodType (ValueID checkedType, ValueID [] expectedTypes) {
		boolean ok = false;
		for (int i=0; i< expectedTypes.length;i++) {
			if (checkedType == expectedTypes[i]) {
				ok = true;
			}
		}
		if (!ok) {
			StringBuilder reason = new StringBuilder();
			reason.append("Current Type : ");
			reason.append(checkedType.name());
			reason.append(" and Expected Types : ");
			reason.append(expectedTypes[0].name());
			for (int i=1; i<expectedTypes.length;i++) {
				reason.append(", ");
				reason.append(expectedTypes[i].name());
			}
			reason.append(".");
			throw new RuntimeException(reason.toString());
		}
	}

	/**
	 * Single-ID form of the check; the binary operators also use it to require that both operands
	 * carry the same ID, by passing the left ID as the expected one.
	 */
	private static void checkGoodType (ValueID checkedType, ValueID expectedType) {
		boolean ok = false;
		if (checkedType == expectedType) {
			ok = true;
		}
		if (!ok) {
			StringBuffer reason = new StringBuffer();
			reason.append("Current Type : ");
			reason.append(checkedType.name());
			reason.append(" and Expected Type : ");
			reason.append(expectedType.name());
			reason.append(".");
			throw new RuntimeException(reason.toString());
		}
	}

	/**
	 * Numbers add only to numbers of the same ID, so integer plus real throws; an indirect value
	 * instead takes an integer offset.
	 */
	public static Value add (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType (leftId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_INDIRECT});
		if (leftId == ValueID.VALUE_INDIRECT) {
			checkGoodType(right.getValueID(), ValueID.VALUE_INTEGER);
		} else {
			checkGoodType(leftId, right.getValueID());
		}
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() + right.getLongValue());
			case VALUE_REAL:
				return Math.createReal(left.getDoubleValue() + right.getDoubleValue());
			case VALUE_INDIRECT:
				// Pointer arithmetic keeps the target and moves the offset: an indirect at offset
				// 2 plus integer 3 gives a pointed value at offset 5 of the same target.
				return Math.createPointed(left.getIndirect(),left.getLongValue() + right.getLongValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Both operands have already been evaluated into Values, so right is read even when left is
	 * false.
	 */
	public static Value and (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_BOOLEAN);
		switch (leftId) {
			case VALUE_BOOLEAN : 
				return Math.createBoolean(left.isBoolValue() && right.isBoolValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Both operands must be integers; the bits of the two longs are combined, so 6 & 3 gives 2.
	 */
	public static Value bitwiseAnd (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() & right.getLongValue());
		}
		return Math.createEmpty();
	}

	public static Value bitwiseOr (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() | right.getLongValue());
		}
		return Math.createEmpty();
	}

	public static Value bitwiseXor (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() ^ right.getLongValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Integer division truncates toward zero, so -7 / 2 gives -3, and a zero integer divisor
	 * throws ArithmeticException; real division by zero gives an infinity or NaN instead.
	 */
	public static Value divide (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL});
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() / right.getLongValue());
			case VALUE_REAL:
				return Math.createReal(left.getDoubleValue() / right.getDoubleValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Any ID is accepted as long as both sides share it; for IDs with no case below, the result is
	 * an empty value rather than a boolean.
	 */
	public static Value equate (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		switch (leftId) {
			case VALUE_BOOLEAN : 
				return Math.createBoolean(left.isBoolValue() == right.isBoolValue());
			case VALUE_BYTE :
				return Math.createBoolean(left.getByteValue() == right.getByteValue());
			case VALUE_CHAR :
				return Math.createBoolean(left.getCharValue() == right.getCharValue());
			case VALUE_INTEGER: 
				return Math.createBoolean(left.getLongValue() == right.getLongValue());
			case VALUE_REAL:
				// Uses primitive double comparison, so NaN equals nothing, not even itself, and
				// 0.0 equals -0.0.
				return Math.createBoolean(left.getDoubleValue() == right.getDoubleValue());
			case VALUE_STRING:
				// Strings compare by content, unlike symbols, records and arrays below, which
				// compare by object identity.
				return Math.createBoolean(left.getStringValue().equals(right.getStringValue()));
			case VALUE_SYMBOL:
				return Math.createBoolean(left.getSymbol() == right.getSymbol());
			case VALUE_RECORD:
				return Math.createBoolean(left.getSymbol() == right.getSymbol());
			case VALUE_ARRAY:
				// True only when both values hold the very same list object; two arrays with equal
				// elements in different lists compare unequal.
				return Math.createBoolean(left.getArray() == right.getArray());
			case VALUE_INDEXED:
				// Indexed values are equal when they index the same array object at the same
				// position.
				return Math.createBoolean((left.getIndirect() == right.getIndirect()) && (left.getLongValue() == right.getLongValue()));
			case VALUE_INDIRECT:
				// Indirect values compare their targets and their offsets.
				return Math.createBoolean((left.getIndirect() == right.getIndirect()) && (left.getLongValue() == right.getLongValue()));
			case VALUE_POINTED:
				return Math.createBoolean((left.getIndirect() == right.getIndirect()) && (left.getLongValue() == right.getLongValue()));
		}
		return Math.createEmpty();
	}

	/**
	 * The four ordering operators accept chars, integers, reals and strings; strings order by
	 * String.compareTo, which compares UTF-16 code units, so "Z" is less than "a".
	 */
	public static Value greaterEquate (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, new ValueID[] {ValueID.VALUE_CHAR, ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_STRING});
		switch (leftId) {
			case VALUE_CHAR :
				return Math.createBoolean(left.getCharValue() >= right.getCharValue());
			case VALUE_INTEGER: 
				return Math.createBoolean(left.getLongValue() >= right.getLongValue());
			case VALUE_REAL:
				return Math.createBoolean(left.getDoubleValue() >= right.getDoubleValue());
			case VALUE_STRING:
				return Math.createBoolean(left.getStringValue().compareTo(right.getStringValue()) >= 0);
		}
		return Math.createEmpty();
	}

	public static Value greater (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, new ValueID[] {ValueID.VALUE_CHAR, ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_STRING});
		switch (leftId) {
			case VALUE_CHAR :
				return Math.createBoolean(left.getCharValue() > right.getCharValue());
			case VALUE_INTEGER: 
				return Math.createBoolean(left.getLongValue() > right.getLongValue());
			case VALUE_REAL:
				return Math.createBoolean(left.getDoubleValue() > right.getDoubleValue());
			case VALUE_STRING:
				return Math.createBoolean(left.getStringValue().compareTo(right.getStringValue()) > 0);
		}
		return Math.createEmpty();
	}

	public static Value lessEquate (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, new ValueID[] {ValueID.VALUE_CHAR, ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_STRING});
		switch (leftId) {
			case VALUE_CHAR :
				return Math.createBoolean(left.getCharValue() <= right.getCharValue());
			case VALUE_INTEGER: 
				return Math.createBoolean(left.getLongValue() <= right.getLongValue());
			case VALUE_REAL:
				return Math.createBoolean(left.getDoubleValue() <= right.getDoubleValue());
			case VALUE_STRING:
				return Math.createBoolean(left.getStringValue().compareTo(right.getStringValue()) <= 0);
		}
		return Math.createEmpty();
	}

	public static Value less (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, new ValueID[] {ValueID.VALUE_CHAR, ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_STRING});
		switch (leftId) {
			case VALUE_CHAR :
				return Math.createBoolean(left.getCharValue() < right.getCharValue());
			case VALUE_INTEGER: 
				return Math.createBoolean(left.getLongValue() < right.getLongValue());
			case VALUE_REAL:
				return Math.createBoolean(left.getDoubleValue() < right.getDoubleValue());
			case VALUE_STRING:
				return Math.createBoolean(left.getStringValue().compareTo(right.getStringValue()) < 0);
		}
		return Math.createEmpty();
	}

	/**
	 * The result takes the sign of the dividend: -7 % 3 gives -1 and 7 % -3 gives 1; a zero
	 * divisor throws ArithmeticException.
	 */
	public static Value modulo (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() % right.getLongValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Integer products wrap on overflow in 64-bit arithmetic without any error.
	 */
	public static Value multiply (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL});
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() * right.getLongValue());
			case VALUE_REAL:
				return Math.createReal(left.getDoubleValue() * right.getDoubleValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Mirrors equate case by case; for booleans, XOR is true exactly when the two sides differ.
	 */
	public static Value notEquate (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		switch (leftId) {
			case VALUE_BOOLEAN : 
				return Math.createBoolean(left.isBoolValue() ^ right.isBoolValue());
			case VALUE_BYTE :
				return Math.createBoolean(left.getByteValue() != right.getByteValue());
			case VALUE_CHAR :
				return Math.createBoolean(left.getCharValue() != right.getCharValue());
			case VALUE_INTEGER: 
				return Math.createBoolean(left.getLongValue() != right.getLongValue());
			case VALUE_REAL:
				return Math.createBoolean(left.getDoubleValue() != right.getDoubleValue());
			case VALUE_STRING:
				return Math.createBoolean(!left.getStringValue().equals(right.getStringValue()));
			case VALUE_SYMBOL:
				return Math.createBoolean(left.getSymbol() != right.getSymbol());
			case VALUE_RECORD:
				return Math.createBoolean(left.getSymbol() != right.getSymbol());
			case VALUE_ARRAY:
				return Math.createBoolean(left.getArray() != right.getArray());
			case VALUE_INDEXED:
				// Two position values differ if either the target object or the position differs.
				return Math.createBoolean((left.getIndirect() != right.getIndirect()) || (left.getLongValue() != right.getLongValue()));
			case VALUE_INDIRECT:
				return Math.createBoolean((left.getIndirect() != right.getIndirect()) || (left.getLongValue() != right.getLongValue()));
			case VALUE_POINTED:
				return Math.createBoolean((left.getIndirect() != right.getIndirect()) || (left.getLongValue() != right.getLongValue()));
		}
		return Math.createEmpty();
	}

	public static Value or (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_BOOLEAN);
		switch (leftId) {
			case VALUE_BOOLEAN : 
				return Math.createBoolean(left.isBoolValue() || right.isBoolValue());
		}
		return Math.createEmpty();
	}

	/**
	 * The left operand and the distance are checked separately, and both must be integers; the
	 * distance is cast to int, and Java then uses only its low 6 bits, so 1 << 65 gives 2.
	 */
	public static Value shiftLeft (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		checkGoodType(right.getValueID(), ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() << (int)right.getLongValue());
		}
		return Math.createEmpty();
	}

	public static Value shiftRight (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		checkGoodType(right.getValueID(), ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				// Arithmetic shift keeps the sign bit, so -8 >> 1 gives -4.
				return Math.createInteger(left.getLongValue() >> (int)right.getLongValue());
		}
		return Math.createEmpty();
	}

	public static Value shiftRightUnsigned (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, ValueID.VALUE_INTEGER);
		checkGoodType(right.getValueID(), ValueID.VALUE_INTEGER);
		switch (leftId) {
			case VALUE_INTEGER: 
				// Zero-fills from the top, so -8 >>> 60 gives 15 where -8 >> 60 gives -1.
				return Math.createInteger(left.getLongValue() >>> (int)right.getLongValue());
		}
		return Math.createEmpty();
	}

	/**
	 * Mirror of add: an indirect at offset 5 minus integer 2 gives a pointed value at offset 3;
	 * the offset may go negative here and is bounds-checked only when resolved.
	 */
	public static Value substract (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, new ValueID[] { ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_INDIRECT});
		if (leftId == ValueID.VALUE_INDIRECT) {
			checkGoodType(right.getValueID(), ValueID.VALUE_INTEGER);
		} else {
			checkGoodType(leftId, right.getValueID());
		}
		switch (leftId) {
			case VALUE_INTEGER: 
				return Math.createInteger(left.getLongValue() - right.getLongValue());
			case VALUE_REAL:
				return Math.createReal(left.getDoubleValue() - right.getDoubleValue());
			case VALUE_INDIRECT:
				return Math.createPointed(left.getIndirect(), left.getLongValue() - right.getLongValue());				
		}
		return Math.createEmpty();
	}

	/**
	 * True when exactly one side is true: true/false gives true, and true/true gives false.
	 */
	public static Value xor (Value left, Value right) {
		ValueID leftId = left.getValueID();
		checkGoodType(leftId, right.getValueID());
		checkGoodType(leftId, ValueID.VALUE_BOOLEAN);
		switch (leftId) {
			case VALUE_BOOLEAN : 
				boolean l = left.isBoolValue();
				boolean r = right.isBoolValue();
				return Math.createBoolean((l && !r) || (!l && r));
		}
		return Math.createEmpty();
	}
	
	/**
	 * Two's-complement complement, so ~5 gives -6 and ~0 gives -1.
	 */
	public static Value bitwiseNot (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, ValueID.VALUE_INTEGER);
		switch (argId) {
			case VALUE_INTEGER :
				return createInteger(~arg.getLongValue());
		}
		return createEmpty();
	}

	/**
	 * Negation wraps for the smallest long: -Long.MIN_VALUE stays Long.MIN_VALUE.
	 */
	public static Value minus (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL});
		switch (argId) {
			case VALUE_INTEGER :
				return createInteger(-arg.getLongValue());
			case VALUE_REAL : 
				return createReal(-arg.getDoubleValue());
		}
		return createEmpty();
	}

	public static Value not (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, ValueID.VALUE_BOOLEAN);
		switch (argId) {
			case VALUE_BOOLEAN :
				return createBoolean(!arg.isBoolValue());
		}
		return createEmpty();
	}

	/**
	 * Returns a new value with the same number, so the result never aliases arg.
	 */
	public static Value plus (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL});
		switch (argId) {
			case VALUE_INTEGER :
				return createInteger(arg.getLongValue());
			case VALUE_REAL : 
				return createReal(arg.getDoubleValue());
		}
		return createEmpty();
	}

	/**
	 * Returns a snapshot of the old state and then changes arg in place: an integer 5 gives a
	 * result of 5 and leaves arg at 4; an indirect value's offset moves back the same way.
	 */
	public static Value postDec (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, new ValueID [] {ValueID.VALUE_INTEGER, ValueID.VALUE_INDIRECT});
		Value reply = null;
		switch (argId) {
			case VALUE_INTEGER : 
				reply = createInteger(arg.getLongValue());
				arg.setLongValue(arg.getLongValue()-1);
				break;
			case VALUE_INDIRECT : 
				reply = createIndirect(arg.getIndirect(),arg.getLongValue());
				arg.setLongValue(arg.getLongValue()-1);
				break;
			default:
				reply = createEmpty();
		}
		return reply;
	}

	/**
	 * Same as postDec with +1: an indirect at offset 0 yields a new indirect at offset 0 while arg
	 * moves to offset 1.
	 */
	public static Value postInc (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, new ValueID [] {ValueID.VALUE_INTEGER, ValueID.VALUE_INDIRECT});
		Value reply = null;
		switch (argId) {
			case VALUE_INTEGER : 
				reply = createInteger(arg.getLongValue());
				arg.setLongValue(arg.getLongValue()+1);
				break;
			case VALUE_INDIRECT : 
				reply = createIndirect(arg.getIndirect(),arg.getLongValue());
				arg.setLongValue(arg.getLongValue()+1);
				break;
			default:
				reply = createEmpty();
		}
		return reply;
	}

	/**
	 * Changes arg in place and returns that same object, so the caller's result aliases the
	 * variable: an integer 5 becomes 4 in both.
	 */
	public static Value preDec (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, new ValueID [] {ValueID.VALUE_INTEGER, ValueID.VALUE_INDIRECT});
		switch (argId) {
			case VALUE_INTEGER : 
				arg.setLongValue(arg.getLongValue()-1);
				break;
			case VALUE_INDIRECT : 
				arg.setLongValue(arg.getLongValue()-1);
				break;
			default:
				arg = createEmpty();
		}
		return arg;
	}

	/**
	 * Like preDec but adds 1; for an indirect value only the offset moves, and the target stays
	 * the same.
	 */
	public static Value preInc (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, new ValueID [] {ValueID.VALUE_INTEGER, ValueID.VALUE_INDIRECT});
		switch (argId) {
			case VALUE_INTEGER : 
				arg.setLongValue(arg.getLongValue()+1);
				break;
			case VALUE_INDIRECT : 
				arg.setLongValue(arg.getLongValue()+1);
				break;
			default:
				arg = createEmpty();
		}
		return arg;
	}

	/**
	 * Compound addition changes self in place and returns it; unlike add, strings are allowed and
	 * concatenate, so "ab" += "c" leaves self holding "abc".
	 */
	public static Value selfAdd (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_STRING, ValueID.VALUE_INDIRECT});
		if (selfId == ValueID.VALUE_INDIRECT) {
			// An indirect self takes an integer step, which moves its offset but keeps it indirect
			// rather than producing a pointed value.
			checkGoodType(arg.getValueID(), ValueID.VALUE_INTEGER);
		} else {
			checkGoodType(selfId, arg.getValueID());
		}
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() + arg.getLongValue());
				break;
			case VALUE_REAL : 
				self.setDoubleValue(self.getDoubleValue() + arg.getDoubleValue());
				break;
			case VALUE_STRING : 
				self.setStringValue(self.getStringValue() + arg.getStringValue());
				break;
			case VALUE_INDIRECT :
				self.setLongValue(self.getLongValue() + arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	/**
	 * Each integer-only self operator first requires self to be an integer, then requires arg to
	 * have the same ID, so both operands end up integers.
	 */
	public static Value selfAnd (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() & arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	/**
	 * Changes self in place with the same truncation and divide-by-zero rules as divide.
	 */
	public static Value selfDivide (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, arg.getValueID());
		checkGoodType(selfId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL});
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() / arg.getLongValue());
				break;
			case VALUE_REAL : 
				self.setDoubleValue(self.getDoubleValue() / arg.getDoubleValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	/**
	 * The result keeps the dividend's sign, as in modulo: self -7 with arg 3 becomes -1.
	 */
	public static Value selfModulo (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() % arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	public static Value selfMultiply (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, arg.getValueID());
		checkGoodType(selfId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL});
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() * arg.getLongValue());
				break;
			case VALUE_REAL : 
				self.setDoubleValue(self.getDoubleValue() * arg.getDoubleValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	public static Value selfOr (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() | arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	/**
	 * The distance is cast to int before the shift, and Java uses only its low 6 bits, so a
	 * distance of 64 leaves self unchanged.
	 */
	public static Value selfShiftLeft (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() << (int)arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	public static Value selfShiftRight (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() >> (int)arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	/**
	 * An indirect self moves its offset back by the integer arg, so offset 4 minus 1 leaves it at
	 * offset 3.
	 */
	public static Value selfSubstract (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, new ValueID[] {ValueID.VALUE_INTEGER, ValueID.VALUE_REAL, ValueID.VALUE_INDIRECT});
		if (selfId == ValueID.VALUE_INDIRECT) {
			checkGoodType(arg.getValueID(), ValueID.VALUE_INTEGER);
		} else {
			checkGoodType(selfId, arg.getValueID());
		}
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() - arg.getLongValue());
				break;
			case VALUE_REAL : 
				self.setDoubleValue(self.getDoubleValue() - arg.getDoubleValue());
				break;
			case VALUE_INDIRECT:
				self.setLongValue(self.getLongValue() - arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	public static Value selfShiftRightUnsigned (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() >>> (int)arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	public static Value selfXor (Value self, Value arg) {
		ValueID selfId = self.getValueID();
		checkGoodType(selfId, ValueID.VALUE_INTEGER);
		checkGoodType(selfId, arg.getValueID());
		switch (selfId) {
			case VALUE_INTEGER : 
				self.setLongValue(self.getLongValue() ^ arg.getLongValue());
				break;
			default:
				self = createEmpty();
		}
		return self;
	}

	/**
	 * Resets the payload that belongs to the current ID and then marks the value VALUE_NONE; an
	 * array has its own list emptied in place, and that list stays attached to the value.
	 */
	public static void clear (Value value) {
		ValueID valueId = value.getValueID();
		switch (valueId) {
			case VALUE_BOOLEAN:
				value.setBoolValue(false);
				break;
			case VALUE_BYTE:
				value.setByteValue((byte)0);
				break;
			case VALUE_CHAR:
				value.setCharValue((char)0);
				break;
			case VALUE_INTEGER:
				value.setLongValue(0);
				break;
			case VALUE_REAL:
				value.setDoubleValue(0);
				break;
			case VALUE_STRING:
				value.setStringValue("");
				break;
			case VALUE_SYMBOL:
				value.setSymbol(null);
				break;
			case VALUE_RECORD:
				value.setSymbol(null);
				break;
			case VALUE_ARRAY:
				value.getArray().clear();
				break;
			case VALUE_INDEXED:
				value.setIndirect(null);
				value.setLongValue(0);
				break;
			case VALUE_INDIRECT:
				value.setIndirect(null);
				break;
			case VALUE_POINTED:
				value.setIndirect(null);
				value.setLongValue(0);
				break;
		}
		value.setValueID(ValueID.VALUE_NONE);
	}

	/**
	 * Writes right's payload into the existing left object and sets left's ID to match, so
	 * references to left see the new content; symbols and indirect targets are stored as the same
	 * object references.
	 */
	public static Value init (Value left, Value right) {
		ValueID rightId = right.getValueID();
		switch (rightId) {
			case VALUE_BOOLEAN:
				left.setBoolValue(right.isBoolValue());
				left.setValueID(ValueID.VALUE_BOOLEAN);
				break;
			case VALUE_BYTE:
				left.setByteValue(right.getByteValue());
				left.setValueID(ValueID.VALUE_BYTE);
				break;
			case VALUE_CHAR:
				left.setCharValue(right.getCharValue());
				left.setValueID(ValueID.VALUE_CHAR);
				break;
			case VALUE_INTEGER:
				left.setLongValue(right.getLongValue());
				left.setValueID(ValueID.VALUE_INTEGER);
				break;
			case VALUE_REAL:
				left.setDoubleValue(right.getDoubleValue());
				left.setValueID(ValueID.VALUE_REAL);
				break;
			case VALUE_STRING:
				left.setStringValue(right.getStringValue());
				left.setValueID(ValueID.VALUE_STRING);
				break;
			case VALUE_SYMBOL:
				left.setSymbol(right.getSymbol());
				left.setValueID(ValueID.VALUE_SYMBOL);
				break;
			case VALUE_RECORD:
				left.setSymbol(right.getSymbol());
				left.setValueID(ValueID.VALUE_RECORD);
				break;
			case VALUE_ARRAY:
				{
					// Elements are appended after whatever left's list already holds; set clears
					// left first, so through set the list ends up with right's elements only.
					EList<Value> src = right.getArray();
					EList<Value> target = left.getArray();
					Iterator<Value> i = src.iterator();
					while (i.hasNext()) {
						target.add(i.next());
					}
					left.setValueID(ValueID.VALUE_ARRAY);
					break;
				}
			case VALUE_INDEXED:
				left.setIndirect(right.getIndirect());
				left.setLongValue(right.getLongValue());
				left.setValueID(ValueID.VALUE_INDEXED);
				break;
			case VALUE_INDIRECT:
				left.setIndirect(right.getIndirect());
				left.setLongValue(right.getLongValue());
				left.setValueID(ValueID.VALUE_INDIRECT);
				break;
			case VALUE_POINTED:
				left.setIndirect(right.getIndirect());
				left.setLongValue(right.getLongValue());
				left.setValueID(ValueID.VALUE_POINTED);
				break;
			// For IDs not listed (such as VALUE_NONE or VALUE_VOID), left is not touched and a
			// separate empty value is returned.
			default:
				return createEmpty();
		}
		return left;
	}

	public static Value set (Value left, Value right) {
		// Setting a value to itself, as x = x does, leaves it as it is.
		if (left == right) return left;
		// Clearing must happen before init so that stale fields of the old ID are reset; the
		// identity check above matters because clearing left would also wipe right, so an array
		// assigned to itself would end up empty.
		clear(left);
		return init (left, right);
	}

	/**
	 * Builds a new Value with right's ID and payload, so the result is a different object from
	 * right; symbol and indirect targets refer to the same objects as in right.
	 */
	public static Value clone (Value right) {
		ValueID rightId = right.getValueID();
		switch (rightId) {
			case VALUE_BOOLEAN:
				return createBoolean(right.isBoolValue());
			case VALUE_BYTE:
				return createByte(right.getByteValue());
			case VALUE_CHAR:
				return createCharacter(right.getCharValue());
			case VALUE_INTEGER:
				return createInteger(right.getLongValue());
			case VALUE_REAL:
				return createReal(right.getDoubleValue());
			case VALUE_STRING:
				return createString(right.getStringValue());
			case VALUE_SYMBOL:
				return createSymbol(right.getSymbol());
			case VALUE_RECORD:
				return createRecord(right.getSymbol());
			case VALUE_ARRAY:
				// The new array value's list receives right's elements through createArray, in
				// order.
				return createArray(right.getArray());
			case VALUE_INDEXED:
				return createIndexed(right.getIndirect(), right.getLongValue());
			case VALUE_INDIRECT:
				return createIndirect(right.getIndirect(), right.getLongValue());
			case VALUE_POINTED:
				return createPointed(right.getIndirect(), right.getLongValue());
			default:
				return createEmpty();
		}
	}

	/**
	 * Only a symbol value can have its address taken; the result is an indirect value at offset 0
	 * targeting that symbol value, which getRealValue later resolves through the symbol.
	 */
	public static Value adressOf (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType (argId, ValueID.VALUE_SYMBOL);
		switch (argId) {
			case VALUE_SYMBOL : 
				return createIndirect(arg, 0);
		}
		return createEmpty();
	}

	/**
	 * Records the container and the index without checking bounds; nesting works because an
	 * indexed value can itself be indexed, so a[1][2] is indexedBy(indexedBy(a, 1), 2).
	 */
	public static Value indexedBy (Value array, Value index) {
		ValueID argId = array.getValueID();
		checkGoodType (argId, new ValueID[] {ValueID.VALUE_ARRAY, ValueID.VALUE_INDEXED});
		checkGoodType (index.getValueID(), ValueID.VALUE_INTEGER);
		switch (argId) {
			case VALUE_ARRAY : 
				return createIndexed(array, index.getLongValue());
			case VALUE_INDEXED : 
				return createIndexed(array, index.getLongValue());
		}
		return createEmpty();
	}

	/**
	 * Turns an indirect value into a pointed one with the same target and offset, so getRealValue
	 * can resolve it to the designated element.
	 */
	public static Value referenceTo (Value arg) {
		return createPointed(arg.getIndirect(), arg.getLongValue());
	}

	/**
	 * Wraps a symbol so it can flow through the operators; its storage is resolved or allocated
	 * later by getRealValue.
	 */
	public static Value symbolFor (Symbol symbol) {
		return createSymbol(symbol);
	}

	/**
	 * Condition test for the evaluator: a non-boolean throws through checkGoodType instead of
	 * counting as false.
	 */
	public static boolean checkTrue (Value arg) {
		ValueID argId = arg.getValueID();
		checkGoodType(argId, ValueID.VALUE_BOOLEAN);
		switch (argId) {
			case VALUE_BOOLEAN : 
				return arg.isBoolValue(); 
		}
		return false;
	}

}
