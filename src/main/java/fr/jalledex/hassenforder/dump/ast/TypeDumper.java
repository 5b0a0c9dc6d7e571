package fr.jalledex.hassenforder.dump.ast;

import fr.jalledex.hassenforder.ast.Length;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;
import fr.jalledex.hassenforder.ast.visitor.TypeVisitor;
import fr.jalledex.hassenforder.dump.DecoratorWriter;

import java.util.Iterator;

/**
 * Dump all 'visited' types with a textual/human format and 'pretty print'.
 *
 * <p>Inherits all navigation facility from the {@link TypeVisitor} and redefine specific methods.
 * <p>The dump will be done on the {@link DecoratorWriter} provided at instance creation. It is possible
 * to have different writers according to the context and its requirement.
 */
public class TypeDumper extends TypeVisitor {

	/** for content writing */
	private DecoratorWriter writer;

	public TypeDumper(DecoratorWriter writer) {
		this.writer = writer;
	}

	/**
	 * A slot that the factory left out reads as a null child, which visit skips.
	 */
	private Type child(Type type, int index) {
		return index < type.getChildren().size() ? type.getChildren().get(index) : null;
	}

	/**
	 * Shared header for every type: a leading space and the type ID. The position is added only
	 * when both line and row are non-zero.
	 */
	private void visit_TypeSimple(Type type) {
		if (type == null) return ;
		writer.print(" ");
		writer.print(type.getTypeID());
		if (type.getLine() != 0 && type.getRow() != 0) {
			writer.print(" @");
			writer.print(type.getLine());
			writer.print(".");
			writer.print(type.getRow());
		}
	}

	/** print the size as well as the cell and index types */
	@Override
	protected void visit_TypeArray(TypeArray type) {
		// Child 0 is printed as the index type and child 1 as the cell type; an absent one prints
		// nothing.
		visit_TypeSimple(type);
		writer.increaseLevel();
		writer.println();
		writer.print("Size=");
		writer.print(type.getSize());
		writer.println();
		writer.print("Index=");
		visit(child(type, 0));
		writer.println();
		writer.print("Cell=");
		visit(child(type, 1));
		// Ends with a line break, unlike the other compound types, so whatever follows starts on a
		// fresh line.
		writer.println();
		writer.decreaseLevel();
	}

	/** print signing, kind and length */
	@Override
	protected void visit_TypeBasic(TypeBasic type) {
		visit_TypeSimple(type);
		// Signings other than signed and unsigned print nothing. Basic kinds are treated the same
		// way.
		switch (type.getSigning()) {
		case SIGNING_SIGNED:
			writer.print(" signed");
			break;
		case SIGNING_UNSIGNED:
			writer.print(" unsigned");
			break;
		default:
		}
		switch (type.getBasicType()) {
		case BASIC_NONE:
			writer.print(" none");
			break;
		case BASIC_VOID:
			writer.print(" void");
			break;
		case BASIC_BOOLEAN:
			writer.print(" boolean");
			break;
		case BASIC_BYTE:
			writer.print(" byte");
			break;
		case BASIC_CHAR:
			writer.print(" character");
			break;
		case BASIC_INTEGER:
			writer.print(" integer");
			break;
		case BASIC_REAL:
			writer.print(" real");
			break;
		case BASIC_STRING:
			writer.print(" string");
			break;
		default:
		}
		// LENGTH_NO is omitted. For example, a signed integer of LENGTH_FOUR prints " signed
		// integer_4".
		if (type.getLength().getValue() != Length.LENGTH_NO_VALUE) {
			writer.print("_");
			writer.print(type.getLength().getValue());
		}
	}

	@Override
	protected void visit_TypeError(Type type) {
		visit_TypeSimple(type);
	}

	@Override
	protected void visit_TypeFree(Type type) {
		visit_TypeSimple(type);
		writer.increaseLevel();
		writer.decreaseLevel();
	}

	/** print codomain and domain types */
	@Override
	protected void visit_TypeFunction(Type type) {
		visit_TypeSimple(type);
		writer.increaseLevel();
		writer.println();
		writer.print("Codomain=");
		// Child 0 is the codomain and child 1 the domain, which is the reverse of the usual
		// reading order.
		visit(child(type, 0));
		writer.println();
		writer.print("Domain=");
		visit(child(type, 1));
		writer.decreaseLevel();
	}

	/** print name */
	@Override
	protected void visit_TypeName(TypeNamed type) {
		visit_TypeSimple(type);
		writer.print(" Name=");
		writer.print(type.getName());
	}

	@Override
	protected void visit_TypeNotError(Type type) {
		visit_TypeSimple(type);
	}

	@Override
	protected void visit_TypeOk(Type type) {
		visit_TypeSimple(type);
	}

	@Override
	protected void visit_TypeOther(Type type) {
		// NOP
	}

	@Override
	protected void visit_TypeProduct(Type type) {
		visit_TypeSimple(type);
		writer.increaseLevel();
		// Each component goes on its own line, one level deeper. An empty product prints only the
		// header.
		Iterator<Type> i = type.getChildren().iterator();
		while (i.hasNext()) {
			writer.println();
			visit(i.next());
		}
		writer.decreaseLevel();
	}

	/** print qualifier and inner type */
	@Override
	protected void visit_TypeQualifier(TypeQualifier type) {
		visit_TypeSimple(type);
		// The qualifier keyword keeps a trailing space so the inner type, child 0, follows on the
		// same line.
		switch (type.getQualifier()) {
		case QUAL_CONST:
			writer.print(" const ");
			break;
		case QUAL_VOLATILE:
			writer.print(" volatile ");
			break;
		default:
		}
		visit(child(type, 0));
	}

	/** print name */
	@Override
	protected void visit_TypeRecord(TypeNamed type) {
		visit_TypeSimple(type);
		writer.print(" Name=");
		writer.print(type.getName());
	}

	/** print target type */
	@Override
	protected void visit_TypeRef(Type type) {
		visit_TypeSimple(type);
		writer.print(" Target=");
		visit(child(type, 0));
	}

}
