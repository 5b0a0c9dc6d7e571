/*
 * Runs small programs through the evaluator and checks the variables they leave behind. Each test
 * builds an AST with the Logo factory's node helpers and hands the statements to run, which wraps
 * them in one block and brackets its visit with begin and end. Results are read back through the
 * symbol vista, whose base table is globals. Functions are registered straight into globals with
 * their parameter tables, so calls resolve through the same vista.
 */
package fr.jalledex.hassenforder;

import static org.junit.jupiter.api.Assertions.*;

import fr.jalledex.hassenforder.ast.*;
import fr.jalledex.hassenforder.ast.evaluator.Evaluator;
import fr.jalledex.hassenforder.ast.evaluator.LazyEvaluator;
import fr.jalledex.hassenforder.ast.evaluator.Math;
import fr.jalledex.hassenforder.ast.evaluator.ValueConverter;
import fr.jalledex.hassenforder.ast.evaluator.WeakEvaluator;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;
import fr.jalledex.hassenforder.ast.visitor.INodeVisitor;
import fr.jalledex.hassenforder.logo.factory.impl.LogoFactoryImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class EvaluatorTest {

	private final LogoFactoryImpl c = new LogoFactoryImpl();
	/**
	 * Read both by the evaluator and by the lookup helpers below, so values written during run can
	 * be found afterwards.
	 */
	private final SymbolVista vista = c.createSymbolVista("v");
	private final SymbolMap globals = c.createSymbolTable("globals");
	/**
	 * Shared by most tests; the weak-evaluator and conversion tests build their own instances
	 * instead, and the trace and turtle tests configure this one before calling run.
	 */
	private final LazyEvaluator evaluator = new LazyEvaluator(vista, c);

	/**
	 * JUnit creates a new instance for each test by default, so each test starts with an empty
	 * globals table already pushed.
	 */
	EvaluatorTest() {
		vista.push(globals);
	}

	private void run(Evaluator evaluator, Node... statements) {
		evaluator.begin();
		evaluator.visit(c.createNodeBloc(Arrays.asList(statements)));
		evaluator.end();
	}

	private void run(Node... statements) {
		run(evaluator, statements);
	}

	/**
	 * Takes the first symbol the vista returns, which is the one in the nearest table; an absent
	 * name gives an empty list and get(0) fails, so tests use Helper.exist to show a variable was
	 * never created.
	 */
	private Value value(String name) {
		return Helper.get(vista, name).get(0).getValue();
	}

	private long integer(String name) {
		return value(name).getLongValue();
	}

	private Node var(String name) {
		return c.createNodeVariable(name);
	}

	private Node num(int value) {
		return c.createNodeConstantInteger(value);
	}

	private Node set(String name, Node value) {
		return c.createNodeSet(var(name), value);
	}

	private Node bloc(Node... statements) {
		return c.createNodeBloc(Arrays.asList(statements));
	}

	private Node call(String name, Node... arguments) {
		return c.createNodeFunctionCall(var(name), bloc(arguments));
	}

	/**
	 * Parameters are added in declaration order, so they take ids in that order; the function goes
	 * into globals and is found by name when a call node is visited.
	 */
	private void function(String name, Node code, String... parameters) {
		SymbolMap table = c.createSymbolTable(name);
		for (String parameter : parameters) table.add(c.createSymbolVariable(parameter));
		SymbolFunction function = c.createSymbolFunction(name, code);
		function.setTable(table);
		globals.add(function);
	}

	@Test
	void runsACProgram() {
		function("add", c.createNodeReturn(c.createNodeAdd(var("a"), var("b"))), "a", "b");
		// Adds i*2 for i = 1..4, so x = 2+4+6+8 = 20 and the loop exits with i = 5; add(20, 100)
		// then gives s = 120.
		run(set("x", num(0)), set("i", num(1)),
			c.createNodeWhile(c.createNodeLessEqual(var("i"), num(4)), bloc(
				c.createNodeSelfAdd(var("x"), c.createNodeMult(var("i"), num(2))),
				c.createNodePostInc(var("i")))),
			set("s", call("add", var("x"), num(100))));
		assertEquals(20, integer("x"));
		assertEquals(5, integer("i"));
		assertEquals(120, integer("s"));
	}

	@Test
	void weakEvaluatorRefusesUnknownVariables() {
		// Unlike the lazy evaluator, which creates a variable on its first assignment, the weak
		// one raises an Error naming the undeclared y.
		Error error = assertThrows(Error.class, () -> run(new WeakEvaluator(vista), set("y", num(1))));
		assertEquals("UnknownVariable : y", error.getMessage());
	}

	@Test
	void runsLogoWithTurtleCommandsReachingTheExtensionVisitor() {
		SymbolFunction twice = c.createTurtleFunction("twice");
		// Each call of twice with 5.0 adds 10.0 to total.
		twice.setCode(c.createTurtleSet("total", c.createNodeAdd(var("total"), c.createNodeMult(var("$1"), c.createNodeConstantReal(2.0)))));
		globals.add(twice);
		List<String> commands = new ArrayList<>();
		// Extension nodes are routed to the recorder, which evaluates their first child through
		// this same evaluator.
		evaluator.setExtendVisitor(new TurtleRecorder(evaluator, commands));
		// The bare model Node carries the default node id and reaches visit_NodeOther as
		// NODE_FIRST; each of the three rounds calls twice before moving, so the moves see 10.0,
		// 20.0 and 30.0.
		run(AstFactory.eINSTANCE.createNode(), c.createTurtleSet("total", c.createNodeConstantReal(0.0)),
			c.createTurtleLoop(c.createNodeConstantReal(3.0), bloc(
				c.createTurtleCall("twice", Arrays.asList(c.createNodeConstantReal(5.0))),
				c.createTurtleMove(var("total")))));
		assertEquals(30.0, value("total").getDoubleValue());
		assertEquals(Arrays.asList("NODE_FIRST", "TURTLE_MOVE 10.0", "TURTLE_MOVE 20.0", "TURTLE_MOVE 30.0"), commands);
	}

	@Test
	void tracesAroundEachInit(@TempDir Path dir) throws Exception {
		Path trace = dir.resolve("trace.txt");
		// With a trace file open, evaluation writes node and symbol-table dumps to it; the checks
		// below match substrings only.
		evaluator.open(trace.toString());
		run(c.createNodeInit(var("x"), num(4)));
		String text = Files.readString(trace);
		assertTrue(text.contains("Current Node : before child1"), text);
		assertTrue(text.contains("Current Node : after all"), text);
		assertTrue(text.contains("NODE_INIT"), text);
		assertTrue(text.contains("\"globals\" SYMB_TABLE"), text);
		assertEquals(4, integer("x"));
	}

	@Test
	void convertsValues() {
		// -2.9 becomes -2, so the real-to-integer conversion truncates toward zero instead of
		// flooring to -3.
		ValueConverter converter = new ValueConverter(vista, Math.createReal(-2.9));
		converter.visit(c.createTypeBasic(BasicType.BASIC_INTEGER));
		assertEquals(-2, converter.getValue().getLongValue());
		// 3000000000 is above the int range, so this shows string parsing keeps the full long.
		converter = new ValueConverter(vista, Math.createString("3000000000"));
		converter.visit(c.createTypeBasic(BasicType.BASIC_INTEGER));
		assertEquals(3000000000L, converter.getValue().getLongValue());
		// No conversion to void exists, so visit throws.
		ValueConverter impossible = new ValueConverter(vista, Math.createInteger(1));
		RuntimeException error = assertThrows(RuntimeException.class, () -> impossible.visit(c.createTypeBasic(BasicType.BASIC_VOID)));
		assertTrue(error.getMessage().startsWith("Illegal Convertion"));
	}

	/**
	 * The timeout turns a break or return that fails to leave its loop into a failure instead of a
	 * hang.
	 */
	@Test
	@Timeout(10)
	void breakContinueAndReturnReachTheirLoopOrFunction() {
		// first returns from inside an endless loop, so the return must leave both loop and
		// function: r = 2 + 3 = 5, and the later z = 7 shows evaluation goes on after the call.
		function("first", c.createNodeWhile(c.createNodeConstantBoolean(true), bloc(c.createNodeReturn(c.createNodeAdd(var("a"), var("b"))))), "a", "b");
		// Even values of i continue before odd is counted, and i = 5 breaks: odd counts 1, 3 and
		// 5, giving odd = 3 and i = 5; the for loop breaks at j = 3 before its increment runs.
		run(set("i", num(0)), set("odd", num(0)),
			c.createNodeWhile(c.createNodeLess(var("i"), num(10)), bloc(
				set("i", c.createNodeAdd(var("i"), num(1))),
				c.createNodeIf(c.createNodeEquate(c.createNodeMod(var("i"), num(2)), num(0)), bloc(c.createNodeContinue()), null),
				c.createNodeSelfAdd(var("odd"), num(1)),
				c.createNodeIf(c.createNodeEquate(var("i"), num(5)), bloc(c.createNodeBreak()), null))),
			c.createNodeFor(set("j", num(0)), c.createNodeLess(var("j"), num(10)), c.createNodePreInc(var("j")),
				c.createNodeIf(c.createNodeEquate(var("j"), num(3)), c.createNodeBreak(), null)),
			set("r", call("first", num(2), num(3))),
			set("z", num(7)));
		assertEquals(5, integer("i"));
		assertEquals(3, integer("odd"));
		assertEquals(3, integer("j"));
		assertEquals(5, integer("r"));
		assertEquals(7, integer("z"));
	}

	@Test
	void forwardThenBackwardGotoLoops() {
		// The forward goto skips x = 99; the backward goto repeats from the label while x < 3, so
		// x goes 1, 2, 3 and y copies 3.
		run(set("x", num(0)), c.createNodeGoto("L"), set("x", num(99)), c.createNodeLabel("L"),
			set("x", c.createNodeAdd(var("x"), num(1))),
			c.createNodeIf(c.createNodeLess(var("x"), num(3)), c.createNodeGoto("L"), null),
			set("y", var("x")));
		assertEquals(3, integer("x"));
		assertEquals(3, integer("y"));
	}

	/**
	 * A separate thread lets the timeout stop an endless while(true) if goto fails to leave it.
	 */
	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void gotoLeavesLoopsAndInnerBlocksForItsOwnLabel() {
		// goto out leaves the loop when x reaches 3 and skips y = 1; inside the nested block, goto
		// end jumps to the outer label, skipping w = 1 and v = 2.
		run(set("x", num(0)),
			c.createNodeWhile(c.createNodeConstantBoolean(true), bloc(set("x", c.createNodeAdd(var("x"), num(1))),
				c.createNodeIf(c.createNodeEquate(var("x"), num(3)), c.createNodeGoto("out"), null))),
			set("y", num(1)), c.createNodeLabel("out"), set("z", var("x")),
			bloc(c.createNodeGoto("end"), c.createNodeLabel("L"), set("w", num(1))), set("v", num(2)), c.createNodeLabel("end"));
		assertEquals(3, integer("z"));
		assertFalse(Helper.exist(vista, "y"));
		assertFalse(Helper.exist(vista, "w"));
		assertFalse(Helper.exist(vista, "v"));
	}

	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void switchRunsFromTheMatchingCaseUntilBreak() {
		// Case labels are plain label nodes in one block: switching on 2 enters at label 2, falls
		// through label 3 and stops at the break, so a and d stay unset.
		Node cases = bloc(c.createNodeLabel(1), set("a", num(10)), c.createNodeLabel(2), set("b", num(20)),
			c.createNodeLabel(3), set("c", num(30)), c.createNodeBreak(), c.createNodeLabel(4), set("d", num(40)));
		// The stacked labels 0, 1 and 2 share one body whose break leaves only the switch, so the
		// while still runs for i = 0, 1, 2 and n reaches 3; switching on 9 matches no label,
		// leaving f unset, and e = 1 shows execution continues after a switch.
		run(set("x", num(2)), c.createNodeSwitch(var("x"), cases), set("e", num(1)),
			set("i", num(0)), set("n", num(0)),
			c.createNodeWhile(c.createNodeLess(var("i"), num(3)), bloc(
				c.createNodeSwitch(var("i"), bloc(c.createNodeLabel(0), c.createNodeLabel(1), c.createNodeLabel(2),
					set("n", c.createNodeAdd(var("n"), num(1))), c.createNodeBreak())),
				set("i", c.createNodeAdd(var("i"), num(1))))),
			c.createNodeSwitch(num(9), bloc(c.createNodeLabel(1), set("f", num(1)))));
		assertFalse(Helper.exist(vista, "a"));
		assertEquals(20, integer("b"));
		assertEquals(30, integer("c"));
		assertFalse(Helper.exist(vista, "d"));
		assertEquals(1, integer("e"));
		assertEquals(3, integer("i"));
		assertEquals(3, integer("n"));
		assertFalse(Helper.exist(vista, "f"));
	}

	@Test
	void newAndTypedArraysAllocateFreshValues() {
		// a is typed but never assigned, yet after run it holds three real cells, so running
		// allocates storage for typed symbols in globals.
		Symbol array = c.createSymbolVariable("a");
		array.setType(c.createTypeArray(3, c.createTypeBasic(BasicType.BASIC_REAL)));
		globals.add(array);
		run(set("x", num(5)), set("p", c.createNodeNew(c.createTypeBasic(BasicType.BASIC_INTEGER))));
		assertEquals(5, integer("x"));
		assertEquals(ValueID.VALUE_INTEGER, value("p").getValueID());
		assertEquals(3, value("a").getArray().size());
		for (Value cell : value("a").getArray()) assertEquals(ValueID.VALUE_REAL, cell.getValueID());
	}

	@Test
	void assignmentsKeepSelfValuesAndPointerOffsets() {
		Symbol array = c.createSymbolVariable("a");
		array.setType(c.createTypeArray(2, c.createTypeBasic(BasicType.BASIC_INTEGER)));
		globals.add(array);
		Node cell = c.createNodeArrayAccess(var("a"), num(1));
		// x = x and a[1] = a[1] must keep 5 and 9; p = &x then p++ gives an indirect value whose
		// long value is 1, copied to q and r; ++r moves r one step further, so p == q is true, p
		// == r false and p != r true.
		run(set("x", num(5)), set("x", var("x")),
			c.createNodeSet(cell, num(9)), c.createNodeSet(cell, c.createNodeArrayAccess(var("a"), num(1))),
			set("p", c.createNodeAddress(var("x"))), c.createNodePostInc(var("p")), set("q", var("p")),
			set("r", var("p")), c.createNodePreInc(var("r")), set("e", c.createNodeEquate(var("p"), var("q"))),
			set("f", c.createNodeEquate(var("p"), var("r"))), set("n", c.createNodeNotEquate(var("p"), var("r"))));
		assertEquals(5, integer("x"));
		assertEquals(9, value("a").getArray().get(1).getLongValue());
		assertEquals(ValueID.VALUE_INDIRECT, value("q").getValueID());
		assertEquals(1, integer("q"));
		assertTrue(value("e").isBoolValue());
		assertFalse(value("f").isBoolValue());
		assertTrue(value("n").isBoolValue());
		// assertSame checks that indexing returns the very Value object held in row rather than an
		// equal one.
		Value row = Math.createArray(Arrays.asList(Math.createInteger(5), Math.createInteger(6), Math.createInteger(7)));
		Value grid = Math.createArray(Arrays.asList(Math.createArray(new ArrayList<>()), row));
		assertSame(row.getArray().get(2), Math.getRealValue(vista, Math.indexedBy(Math.indexedBy(grid, Math.createInteger(1)), Math.createInteger(2))));
		// a pointer 1 past row[1]
		assertSame(row.getArray().get(2), Math.getRealValue(vista, Math.referenceTo(Math.indexedBy(Math.indexedBy(row, Math.createInteger(1)), Math.createInteger(1)))));
	}

	@Test
	void conditionsReadBooleanVariables() {
		// b starts true, so if picks y = 1 and the ternary 3; the while raises n to 3 and leaves b
		// false, the repeat still runs its body once (n = 4), and the for loop tests the false b
		// before any step, leaving k = 0.
		run(set("b", c.createNodeConstantBoolean(true)),
			c.createNodeIf(var("b"), set("y", num(1)), set("y", num(2))),
			set("t", c.createNodeTernaryIf(var("b"), num(3), num(4))),
			set("n", num(0)),
			c.createNodeWhile(var("b"), bloc(c.createNodePreInc(var("n")), set("b", c.createNodeLess(var("n"), num(3))))),
			c.createNodeRepeat(var("b"), c.createNodePreInc(var("n"))),
			c.createNodeFor(set("k", num(0)), var("b"), c.createNodePreInc(var("k")), null));
		assertEquals(1, integer("y"));
		assertEquals(3, integer("t"));
		assertEquals(4, integer("n"));
		assertEquals(0, integer("k"));
	}

	@Test
	void parametersHideGlobalsTakeCopiesAndRecursionSeesItsOwnArguments() {
		// id's parameter x hides the global x = 100, so id(7) gives 7; sum(3) = 3+2+1+0 = 6 needs
		// each recursive call to see its own n; inc raises its parameter a to 6 while the argument
		// k stays 5.
		function("id", c.createNodeReturn(var("x")), "x");
		function("sum", c.createNodeReturn(c.createNodeTernaryIf(c.createNodeEquate(var("n"), num(0)), num(0),
			c.createNodeAdd(var("n"), call("sum", c.createNodeSub(var("n"), num(1)))))), "n");
		function("inc", bloc(set("a", c.createNodeAdd(var("a"), num(1))), c.createNodeReturn(var("a"))), "a");
		run(set("x", num(100)), set("r", call("id", num(7))), set("s", call("sum", num(3))),
			set("k", num(5)), set("m", call("inc", var("k"))));
		assertEquals(7, integer("r"));
		assertEquals(100, integer("x"));
		assertEquals(6, integer("s"));
		assertEquals(5, integer("k"));
		assertEquals(6, integer("m"));
	}

	/**
	 * Extension visitor for the turtle test: it evaluates an extension node's first child through
	 * the main evaluator and records the extension name with that real value, and records any
	 * other node it receives by its node id.
	 */
	private static class TurtleRecorder implements INodeVisitor {

		private final Evaluator evaluator;
		private final List<String> commands;

		TurtleRecorder(Evaluator evaluator, List<String> commands) {
			this.evaluator = evaluator;
			this.commands = commands;
		}

		@Override
		public void visit_NodeExtend(NodeExtend node) {
			// The child is evaluated first so getRealValue returns this command's argument rather
			// than an earlier result.
			evaluator.visit(node.getChildren().get(0));
			commands.add(node.getExtend() + " " + evaluator.getRealValue().getDoubleValue());
		}

		/**
		 * The remaining methods do nothing, since traversal is left to the evaluator.
		 */
		@Override public void visit(Node node) {}
		@Override public void visit_NodeOther(Node node) { commands.add(node.getNodeID().toString()); }
		@Override public void setExtendVisitor(INodeVisitor extendVisitor) {}
		@Override public void begin() {}
		@Override public void end() {}
	}

}
