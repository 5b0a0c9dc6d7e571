/*
 * Turns a type into a fresh value for a new variable: arrays become one value per element, basic
 * types get a fixed value per kind, and named or record types are looked up in the vista. The
 * result is held in a field and read through getValue after visit returns. Record types are built
 * by cloning the record's symbol with SymbolCloner, which in turn calls back into SymbolAllocator
 * and this class for each member.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.BasicType;
import fr.jalledex.hassenforder.ast.Helper;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.visitor.TypeVisitor;

import java.util.ArrayList;
import java.util.List;

public class TypeAllocator extends TypeVisitor {

	/**
	 * Stays null until a visit sets it; kinds whose handlers are empty leave it as it was.
	 */
	private Value value = null;
	private SymbolVista vista;

	public TypeAllocator(SymbolVista vista) {
		this.vista = vista;
	}

	public Value getValue() {
		return value;
	}

	public Value createUntypedValue() {
		return Math.createEmpty();
	}

	@Override
	protected void visit_TypeArray(TypeArray type) {
		// The cell type is the second child, after the index type. It is visited once per element,
		// so a size of 0 gives an empty array.
		Type cell = type.getChildren().get(1);
		List<Value> array = new ArrayList<Value>();
		for (int i = 0; i < type.getSize() ; i++) {
			visit(cell);
			// The value is read after each pass, so a size of 3 yields a list of three values,
			// each from its own visit of the cell type.
			array.add(value);
		}
		value = Math.createArray(array);
	}

	@Override
	protected void visit_TypeBasic(TypeBasic type) {
		BasicType basicType = type.getBasicType();
		// Each kind maps to one fixed initial value; the default branch leaves value unchanged.
		switch (basicType) {
			case BASIC_NONE:	value = createUntypedValue(); break;
			case BASIC_VOID:	value = Math.createVoid(); break;
			case BASIC_BOOLEAN:	value = Math.createBoolean(true); break;
			case BASIC_BYTE:	value = Math.createByte((byte) 'U'); break;
			case BASIC_CHAR:	value = Math.createCharacter('!'); break;
			case BASIC_INTEGER:	value = Math.createInteger(123456789L); break;
			case BASIC_REAL:	value = Math.createReal(3.1415); break;
			case BASIC_STRING:	value = Math.createString("hello"); break;
			default: break;
		}
	}

	@Override
	protected void visit_TypeError(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeFree(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeFunction(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeName(TypeNamed type) {
		// Only the first symbol found under the name is used; an unknown name, or one whose symbol
		// has no type, falls back to the untyped value.
		if (Helper.exist(vista, type.getName())) {
			List<Symbol> symbol = Helper.get(vista, type.getName());
			Type realType = symbol.get(0).getType();
			if (realType != null) {
				// Visiting the resolved type lets a chain of names resolve step by step until a
				// concrete type is reached.
				visit(realType);
			} else {
				value = createUntypedValue();
			}
		} else {
			value = createUntypedValue();
		}
	}

	@Override
	protected void visit_TypeNotError(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeOk(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeOther(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeProduct(Type type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeQualifier(TypeQualifier type) {
		// nothing special for me
	}

	@Override
	protected void visit_TypeRecord(TypeNamed type) {
		if (Helper.exist(vista, type.getName())) {
			List<Symbol> symbol = Helper.get(vista, type.getName());
			SymbolCloner cloner = new SymbolCloner(vista);
			// Cloning gives each record value its own members, each with a freshly allocated
			// value; for example, a field of type integer gets a new integer value.
			cloner.visit(symbol.get(0));
			value = Math.createRecord(cloner.getSymbol());
		} else {
			value = createUntypedValue();
		}
	}

	@Override
	protected void visit_TypeRef(Type type) {
		// nothing special for me
	}

}
