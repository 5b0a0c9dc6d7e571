/*
 * Builds a copy of a symbol through the factory, keeping its name, id and type, and copies every
 * member of a container symbol recursively. Each visit leaves its result in the copy field, which
 * getSymbol returns and which copyMap reads straight after visiting one member. Copied members
 * then go through SymbolAllocator, so variables come out with fresh initial values rather than the
 * source's values. TypeAllocator relies on this to build record values from record symbols.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.factory.CFactory;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;
import fr.jalledex.hassenforder.ast.visitor.SymbolVisitor;

import java.util.Iterator;

public class SymbolCloner extends SymbolVisitor {

	/**
	 * Holds the result of the latest visit; nested visits in copyMap overwrite it, so it is
	 * meaningful only right after a visit returns.
	 */
	private Symbol copy;
	private CFactory factory = null;
	private SymbolVista vista;

	public SymbolCloner(SymbolVista vista) {
		this.vista = vista;
	}

	public Symbol getSymbol() {
		return copy;
	}

	/**
	 * Creates the factory on first use and reuses it for the rest of this cloner's life.
	 */
	private CFactory getFactory() {
		if (factory == null) factory = new CFactoryImpl();
		return factory;
	}

	private void copyMap (SymbolMap to, SymbolMap from) {
		Iterator<Symbol> i = from.getContent().values().iterator();
		while (i.hasNext()) {
			Symbol s = i.next();
			// The member's copy must be taken from the field before the next visit replaces it.
			visit(s);
			Symbol newSymbol = copy;
			// For example, a variable member of type integer is copied without a value, then
			// receives one from TypeAllocator here.
			SymbolAllocator allocator = new SymbolAllocator(vista);
			allocator.visit(newSymbol);
			to.add(newSymbol);
			newSymbol.setId(s.getId());
		}
	}

	@Override
	protected void visit_SymbolArray(Symbol symbol) {
		copy = getFactory().createSymbolArray(symbol.getName());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
	}

	@Override
	protected void visit_SymbolConstant(Symbol symbol) {
		// A constant carries its value across as a long, so the source must already have a value.
		copy = getFactory().createSymbolConstant(symbol.getName(), symbol.getValue().getLongValue());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
	}

	@Override
	protected void visit_SymbolEnum(SymbolMap symbol) {
		// The local shadows the field because copyMap overwrites the field once per member; the
		// field is set to the container only after all members are copied.
		SymbolMap copy = getFactory().createSymbolEnum(symbol.getName(), symbol.getType());
		copy.setId(symbol.getId());
		copyMap(copy, symbol);
		this.copy = copy;
	}

	@Override
	protected void visit_SymbolFunction(SymbolFunction symbol) {
		// The copy keeps the source's table and code.
		copy = getFactory().createSymbolFunction(symbol.getName(), symbol.getCode());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
		((SymbolFunction)copy).setTable(symbol.getTable());
		((SymbolFunction)copy).setCode(symbol.getCode());
	}

	@Override
	protected void visit_SymbolKeyword(SymbolKeyword symbol) {
		copy = getFactory().createSymbolKeyword(symbol.getName(), symbol.getToken());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
	}

	@Override
	protected void visit_SymbolNodeAlias(SymbolFunction symbol) {
		copy = getFactory().createSymbolNodeAlias(symbol.getName(), symbol.getCode());
		copy.setId(symbol.getId());
		// Unlike a plain function, a node alias gets its own copy of the type, when it has one.
		if (symbol.getType() != null) copy.setType(getFactory().copy(symbol.getType()));
		((SymbolFunction)copy).setTable(symbol.getTable());
		((SymbolFunction)copy).setCode(symbol.getCode());
	}

	@Override
	protected void visit_SymbolOther(Symbol symbol) {
	}

	@Override
	protected void visit_SymbolPackage(SymbolMap symbol) {
		SymbolMap copy = getFactory().createSymbolPackage(symbol.getName());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
		copyMap(copy, symbol);
		this.copy = copy;
	}

	@Override
	protected void visit_SymbolRecord(SymbolMap symbol) {
		SymbolMap copy = getFactory().createSymbolRecord(symbol.getName(), symbol.getType());
		copy.setId(symbol.getId());
		copyMap(copy, symbol);
		this.copy = copy;
	}

	@Override
	protected void visit_SymbolTable(SymbolMap symbol) {
		SymbolMap copy = getFactory().createSymbolTable(symbol.getName());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
		copyMap(copy, symbol);
		this.copy = copy;
	}

	@Override
	protected void visit_SymbolTypeAlias(Symbol symbol) {
		copy = getFactory().createSymbolTypeAlias(symbol.getName(), symbol.getType());
		copy.setId(symbol.getId());
	}

	@Override
	protected void visit_SymbolVariable(Symbol symbol) {
		// Only name, id and type are copied; the value is left for SymbolAllocator to supply.
		copy = getFactory().createSymbolVariable(symbol.getName());
		copy.setId(symbol.getId());
		copy.setType(symbol.getType());
	}

	@Override
	protected void visit_SymbolVariant(SymbolMap symbol) {
		SymbolMap copy = getFactory().createSymbolVariant(symbol.getName(), symbol.getType());
		copy.setId(symbol.getId());
		copyMap(copy, symbol);
		this.copy = copy;
	}

	@Override
	protected void visit_SymbolVista(SymbolVista symbol) {
		// A vista has no copy, so getSymbol returns null after visiting one.
		copy = null;
	}
}
