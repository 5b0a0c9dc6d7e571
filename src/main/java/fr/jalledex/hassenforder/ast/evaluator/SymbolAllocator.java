/*
 * Walks symbols and stores an initial value in each variable it reaches, deriving that value from
 * the variable's type through TypeAllocator. Tables and vistas are the only containers it descends
 * into: a vista hands on its top table, and a table visits every member, so nested tables are
 * reached recursively. Every other kind of symbol, including records, enums, packages and
 * variants, is left untouched along with anything inside it.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.visitor.SymbolVisitor;

import java.util.Iterator;

import org.eclipse.emf.common.util.EMap;

public class SymbolAllocator extends SymbolVisitor {

	public SymbolAllocator(SymbolVista vista) {
		this.vista = vista;
	}

	private SymbolVista vista;

	@Override
	protected void visit_SymbolArray(Symbol symbol) {
	}

	@Override
	protected void visit_SymbolConstant(Symbol symbol) {
		// nothing special for me
	}

	@Override
	protected void visit_SymbolEnum(SymbolMap symbol) {
	}

	@Override
	protected void visit_SymbolFunction(SymbolFunction symbol) {
		// nothing special for me
	}

	@Override
	protected void visit_SymbolKeyword(SymbolKeyword symbol) {
		// nothing special for me
	}

	@Override
	protected void visit_SymbolNodeAlias(SymbolFunction symbol) {
		// nothing special for me
	}

	@Override
	protected void visit_SymbolOther(Symbol symbol) {
		// nothing special for me
	}

	@Override
	protected void visit_SymbolPackage(SymbolMap symbol) {
	}

	@Override
	protected void visit_SymbolRecord(SymbolMap symbol) {
	}

	@Override
	protected void visit_SymbolTable(SymbolMap symbol) {
		EMap<String, Symbol> map = symbol.getContent();
		Iterator<Symbol> i = map.values().iterator();
		while (i.hasNext()) {
			visit(i.next());
		}
	}

	@Override
	protected void visit_SymbolTypeAlias(Symbol symbol) {
	}

	@Override
	protected void visit_SymbolVariable(Symbol symbol) {
		// Each variable gets its own TypeAllocator, whose value starts null, so a type kind with
		// an empty handler cannot pass on the previous variable's value.
		TypeAllocator allocator = new TypeAllocator(vista);
		if (symbol.getType() != null) {
			allocator.visit(symbol.getType());
			symbol.setValue(allocator.getValue());
		} else {
			symbol.setValue(allocator.createUntypedValue());
		}
	}

	@Override
	protected void visit_SymbolVariant(SymbolMap symbol) {
	}

	@Override
	protected void visit_SymbolVista(SymbolVista symbol) {
		visit(symbol.top());
	}

}
