/*
 * Routes one Value to the abstract handler for its value ID, so subclasses treat each value kind
 * in its own method. Unlike the symbol and type dispatchers, this one never casts: every handler
 * receives a plain Value. A handler that needs a more specific class must cast it itself. Each
 * call visits a single value, and nested values are reached only if a handler calls visit on them.
 */
package fr.jalledex.hassenforder.ast.visitor;

import fr.jalledex.hassenforder.ast.Value;

public abstract class ValueVisitor {

	public ValueVisitor () {
	}
	
	/**
	 * A null value is ignored, so handlers never see null from this entry point.
	 */
	public void visit (Value value) {
		if (value == null) return;
		switch (value.getValueID()) {
		case VALUE_NONE 		: 	visit_ValueNone (value);		break;
		case VALUE_VOID 		: 	visit_ValueVoid (value);		break;
		case VALUE_BOOLEAN 		: 	visit_ValueBoolean (value);		break;
		case VALUE_BYTE 		: 	visit_ValueByte (value);			break;
		case VALUE_CHAR 		: 	visit_ValueChar (value);			break;
		case VALUE_INTEGER 		: 	visit_ValueInteger (value);		break;
		case VALUE_REAL 		: 	visit_ValueReal (value);		break;
		case VALUE_STRING 		: 	visit_ValueString (value);		break;
		case VALUE_SYMBOL 		: 	visit_ValueSymbol (value);		break;
		case VALUE_RECORD 		: 	visit_ValueRecord (value);		break;
		case VALUE_ARRAY 		: 	visit_ValueArray (value);		break;
		case VALUE_INDEXED 		: 	visit_ValueIndexed (value);		break;
		case VALUE_INDIRECT 	: 	visit_ValueIndirect (value);	break;
		case VALUE_POINTED 		: 	visit_ValuePointed (value);		break;
		// IDs with no case here fall through to visit_ValueOther, which gets the value unchanged.
		default 				: 	visit_ValueOther (value);		break;
		}		
	}
	
	protected abstract void visit_ValueNone (Value value);
	protected abstract void visit_ValueVoid (Value value);
	protected abstract void visit_ValueBoolean (Value value);
	protected abstract void visit_ValueByte (Value value);
	protected abstract void visit_ValueChar (Value value);
	protected abstract void visit_ValueInteger (Value value);
	protected abstract void visit_ValueReal (Value value);
	protected abstract void visit_ValueString (Value value);
	
	protected abstract void visit_ValueSymbol (Value value);
	protected abstract void visit_ValueRecord (Value value);
	protected abstract void visit_ValueArray (Value value);
	protected abstract void visit_ValueIndexed (Value value);
	protected abstract void visit_ValueIndirect (Value value);
	protected abstract void visit_ValuePointed (Value value);

	protected abstract void visit_ValueOther (Value value);

}
