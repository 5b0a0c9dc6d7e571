/*
 * Dispatches one Symbol to the abstract handler for its symbol ID, so each subclass handles every
 * symbol kind in its own method instead of testing kinds itself. Each call handles a single symbol
 * and does not descend into children. A subclass that walks nested symbols must call visit again
 * from its handlers.
 */
package fr.jalledex.hassenforder.ast.visitor;

import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;

public abstract class SymbolVisitor {

	public SymbolVisitor () {
	}
	
	/**
	 * A null symbol returns at once, so handlers never receive null from this entry point. Each
	 * cast relies on the ID matching the object's class. A mismatched pair throws
	 * ClassCastException before any handler runs.
	 */
	public void visit (Symbol symbol) {
		if (symbol == null) return;
		switch (symbol.getSymbolID()) {
		case SYMB_KEYWORD 		: 	visit_SymbolKeyword ((SymbolKeyword) symbol);		break;
		case SYMB_CONSTANT 		: 	visit_SymbolConstant (symbol);				break;
		case SYMB_VARIABLE 		: 	visit_SymbolVariable (symbol);				break;
		case SYMB_ARRAY 		: 	visit_SymbolArray (symbol);					break;
		case SYMB_FUNCTION 		: 	visit_SymbolFunction ((SymbolFunction) symbol);		break;
		// Record, variant, enum, package and table symbols all arrive as SymbolMap, and node
		// aliases arrive as SymbolFunction just as functions do.
		case SYMB_RECORD 		: 	visit_SymbolRecord ((SymbolMap) symbol);				break;
		case SYMB_VARIANT 		: 	visit_SymbolVariant ((SymbolMap) symbol);			break;
		case SYMB_ENUM 			: 	visit_SymbolEnum ((SymbolMap) symbol);				break;
		case SYMB_PACKAGE 		: 	visit_SymbolPackage ((SymbolMap) symbol);			break;
		case SYMB_TABLE 		: 	visit_SymbolTable ((SymbolMap) symbol);				break;
		case SYMB_TYPEALIAS 	: 	visit_SymbolTypeAlias (symbol);				break;
		case SYMB_NODEALIAS 	: 	visit_SymbolNodeAlias ((SymbolFunction) symbol);	break;
		case SYMB_VISTA 		: 	visit_SymbolVista ((SymbolVista) symbol);					break;
		// Any ID without a case above falls through to visit_SymbolOther and is passed uncast.
		default 				: 	visit_SymbolOther (symbol);							break;
		}		
	}
	
	protected abstract void visit_SymbolKeyword (SymbolKeyword symbol);
	protected abstract void visit_SymbolConstant (Symbol symbol);
	protected abstract void visit_SymbolVariable (Symbol symbol);
	protected abstract void visit_SymbolArray (Symbol symbol);
	protected abstract void visit_SymbolFunction (SymbolFunction symbol);
	
	protected abstract void visit_SymbolRecord (SymbolMap symbol);
	protected abstract void visit_SymbolVariant (SymbolMap symbol);
	protected abstract void visit_SymbolEnum (SymbolMap symbol);
	protected abstract void visit_SymbolPackage (SymbolMap symbol);
	protected abstract void visit_SymbolTable (SymbolMap symbol);

	protected abstract void visit_SymbolTypeAlias (Symbol symbol);
	protected abstract void visit_SymbolNodeAlias (SymbolFunction symbol);

	protected abstract void visit_SymbolVista (SymbolVista symbol);

	protected abstract void visit_SymbolOther (Symbol symbol);

}
