package fr.jalledex.hassenforder.dump.ast;

import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.visitor.ValueVisitor;
import fr.jalledex.hassenforder.dump.DecoratorWriter;

/**
 * Dump all 'visited' values with a textual/human format and 'pretty print'.
 *
 * <p>Inherits all navigation facility from the {@link ValueVisitor} and redefine specific methods.
 * <p>The dump will be done on the {@link DecoratorWriter} provided at instance creation. It is possible
 * to have different writers according to the context and its requirement.
 */
public class ValueDumper extends ValueVisitor {

	/** for content writing */
	private DecoratorWriter writer;

	public ValueDumper(DecoratorWriter writer) {
		this.writer = writer;
	}

	/**
	 * Shared header for every value: the value ID, then " @" and the object's hashCode. That tag
	 * tells instances apart; unlike the other dumpers it is not a source position. A null value
	 * writes no header.
	 */
	protected void visit_ValueSimple(Value value) {
		if (value == null) return ;
		writer.print(' ');
		writer.print(value.getValueID());
		writer.print(" @");
		writer.print(value.hashCode());
	}

	@Override
	protected void visit_ValueArray(Value value) {
		// Only the header and a line break are printed here; no elements are written.
		visit_ValueSimple(value);
		writer.println();
	}

	@Override
	protected void visit_ValueBoolean(Value value) {
		// Scalar payloads are appended in parentheses right after the header, with no space
		// between.
		visit_ValueSimple(value);
		writer.print('(');
		writer.print(value.isBoolValue());
		writer.print(')');
	}

	@Override
	protected void visit_ValueByte(Value value) {
		visit_ValueSimple(value);
		writer.print('(');
		writer.print(value.getByteValue());
		writer.print(')');
	}

	@Override
	protected void visit_ValueChar(Value value) {
		visit_ValueSimple(value);
		writer.print('(');
		writer.print(value.getCharValue());
		writer.print(')');
	}

	@Override
	protected void visit_ValueIndexed(Value value) {
		visit_ValueSimple(value);
	}

	@Override
	protected void visit_ValueIndirect(Value value) {
		visit_ValueSimple(value);
	}

	@Override
	protected void visit_ValuePointed(Value value) {
		visit_ValueSimple(value);
	}

	@Override
	protected void visit_ValueInteger(Value value) {
		visit_ValueSimple(value);
		writer.print('(');
		writer.print(value.getLongValue());
		writer.print(')');
	}

	@Override
	protected void visit_ValueNone(Value value) {
		visit_ValueSimple(value);
	}

	/**
	 * Other values produce no output, not even the header.
	 */
	@Override
	protected void visit_ValueOther(Value value) {
		// NOP
	}

	@Override
	protected void visit_ValueReal(Value value) {
		visit_ValueSimple(value);
		writer.print('(');
		writer.print(value.getDoubleValue());
		writer.print(')');
	}

	@Override
	protected void visit_ValueRecord(Value value) {
		visit_ValueSimple(value);
	}

	@Override
	protected void visit_ValueString(Value value) {
		visit_ValueSimple(value);
		writer.print('(');
		writer.print(value.getStringValue());
		writer.print(')');
	}

	@Override
	protected void visit_ValueSymbol(Value value) {
		visit_ValueSimple(value);
	}

	@Override
	protected void visit_ValueVoid(Value value) {
		visit_ValueSimple(value);
	}

}
