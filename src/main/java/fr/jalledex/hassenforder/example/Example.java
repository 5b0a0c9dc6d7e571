/*
 * Runs two small programs end to end. It builds a C program and a Logo program as node trees
 * through their factories, each with a vista holding one global map that also stores a function.
 * Each program is evaluated by a LazyEvaluator through run, and chosen variables are printed by
 * looking them up in that global map. For Logo, turtle commands are handed to TurtlePrinter, which
 * prints each one with its evaluated arguments. Finally both programs, the Logo function body and
 * both vistas are dumped through one indenting writer, which is flushed at the end.
 */
package fr.jalledex.hassenforder.example;

import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.evaluator.LazyEvaluator;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;
import fr.jalledex.hassenforder.ast.visitor.INodeVisitor;
import fr.jalledex.hassenforder.dump.DecoratorWriter;
import fr.jalledex.hassenforder.dump.ast.NodeDumper;
import fr.jalledex.hassenforder.dump.ast.SymbolDumper;
import fr.jalledex.hassenforder.logo.factory.impl.LogoFactoryImpl;

import java.io.PrintWriter;
import java.util.List;

/**
 * Builds, runs and dumps a small C program and a small Logo program.
 */
public class Example {

	public static void main(String[] args) {
		// Indents each nesting level by 4 spaces; the flush at the end of main pushes the dumps
		// out to System.out.
		DecoratorWriter writer = new DecoratorWriter(new PrintWriter(System.out), 4, ' ');

		// x = 0; i = 1; while (i <= 4) { x = x + i; i = i + 1; } s = add (x, 100);
		// with add (a, b) { return a + b; }
		CFactoryImpl c = new CFactoryImpl();
		SymbolVista vista = c.createSymbolVista("c");
		SymbolMap globals = c.createSymbolTable("globals");
		// globals is the only map on this vista, and the result line below reads x, i and s from
		// it.
		vista.push(globals);
		SymbolMap addTable = c.createSymbolTable("add");
		addTable.add(c.createSymbolVariable("a"));
		addTable.add(c.createSymbolVariable("b"));
		SymbolFunction add = c.createSymbolFunction("add", c.createNodeReturn(c.createNodeAdd(c.createNodeVariable("a"), c.createNodeVariable("b"))));
		// The parameters a and b live in add's own table, separate from globals.
		add.setTable(addTable);
		globals.add(add);
		// In C terms the loop adds 1 through 4, so x ends at 10, i at 5, and s = add(10, 100) =
		// 110.
		Node program = c.createNodeBloc(List.of(
			c.createNodeSet(c.createNodeVariable("x"), c.createNodeConstantInteger(0)),
			c.createNodeSet(c.createNodeVariable("i"), c.createNodeConstantInteger(1)),
			c.createNodeWhile(c.createNodeLessEqual(c.createNodeVariable("i"), c.createNodeConstantInteger(4)), c.createNodeBloc(List.of(
				c.createNodeSet(c.createNodeVariable("x"), c.createNodeAdd(c.createNodeVariable("x"), c.createNodeVariable("i"))),
				c.createNodeSet(c.createNodeVariable("i"), c.createNodeAdd(c.createNodeVariable("i"), c.createNodeConstantInteger(1)))))),
			c.createNodeSet(c.createNodeVariable("s"), c.createNodeFunctionCall(c.createNodeVariable("add"),
				c.createNodeBloc(List.of(c.createNodeVariable("x"), c.createNodeConstantInteger(100)))))));
		run(new LazyEvaluator(vista, c), program);
		System.out.println("C: x = " + text(globals, "x") + ", i = " + text(globals, "i") + ", s = " + text(globals, "s"));

		// to square: repeat 4 [ move $1 right 90 ] ; size = 25 ; square (size * 2) ; home
		LogoFactoryImpl logo = new LogoFactoryImpl();
		SymbolVista logoVista = logo.createSymbolVista("logo");
		SymbolMap logoGlobals = logo.createSymbolTable("globals");
		logoVista.push(logoGlobals);
		SymbolFunction square = logo.createTurtleFunction("square");
		// square reads its argument as $1, so square (size * 2) moves 50 on each of the 4 sides
		// and turns 90 after each.
		square.setCode(logo.createTurtleLoop(logo.createNodeConstantReal(4.0), logo.createNodeBloc(List.of(
			logo.createTurtleMove(logo.createNodeVariable("$1")),
			logo.createTurtleRight(logo.createNodeConstantReal(90.0))))));
		logoGlobals.add(square);
		Node logoProgram = logo.createNodeBloc(List.of(
			logo.createTurtleSet("size", logo.createNodeConstantReal(25.0)),
			logo.createTurtleCall("square", List.of(logo.createNodeMult(logo.createNodeVariable("size"), logo.createNodeConstantReal(2.0)))),
			logo.createTurtleHome()));
		LazyEvaluator logoEvaluator = new LazyEvaluator(logoVista, logo);
		// Extension nodes, which carry the turtle commands, are handed to TurtlePrinter, which
		// evaluates their arguments with this same evaluator.
		logoEvaluator.setExtendVisitor(new TurtlePrinter(logoEvaluator));
		run(logoEvaluator, logoProgram);
		System.out.println("Logo: size = " + text(logoGlobals, "size"));

		writer.print("C program:");
		new NodeDumper(writer).visit(program);
		writer.println();
		writer.print("C vista:");
		// true dumps every map on the vista, while false, used for Logo below, dumps only the top
		// map.
		new SymbolDumper(writer, true).visit(vista);
		writer.println();
		writer.print("Logo program:");
		new NodeDumper(writer).visit(logoProgram);
		writer.println();
		writer.print("Logo function:");
		new NodeDumper(writer).visit(square.getCode());
		writer.println();
		writer.print("Logo vista:");
		new SymbolDumper(writer, false).visit(logoVista);
		writer.flush();
	}

	private static void run(LazyEvaluator evaluator, Node program) {
		evaluator.begin();
		evaluator.visit(program);
		evaluator.end();
	}

	private static String text(SymbolMap table, String name) {
		// Scans the map's values for the first symbol with that name; an absent name makes get
		// throw NoSuchElementException.
		Symbol symbol = table.getContent().values().stream().filter(s -> s.getName().equals(name)).findFirst().get();
		return text(symbol.getValue());
	}

	private static String text(Value value) {
		// Integers, reals and strings print their payload; any other kind prints its ValueID name.
		switch (value.getValueID()) {
		case VALUE_INTEGER: return Long.toString(value.getLongValue());
		case VALUE_REAL: return Double.toString(value.getDoubleValue());
		case VALUE_STRING: return value.getStringValue();
		default: return value.getValueID().toString();
		}
	}

	/**
	 * Receives each turtle command and prints it with its arguments, evaluated by the evaluator
	 * that runs the program.
	 */
	private static class TurtlePrinter implements INodeVisitor {

		private final LazyEvaluator evaluator;

		TurtlePrinter(LazyEvaluator evaluator) {
			this.evaluator = evaluator;
		}

		@Override
		public void visit_NodeExtend(NodeExtend node) {
			StringBuilder line = new StringBuilder("turtle: ").append(node.getExtend());
			for (Node argument : node.getChildren()) {
				// Each argument is evaluated by the running evaluator, and its result is read
				// right away, before the next argument is visited.
				evaluator.visit(argument);
				line.append(' ').append(text(evaluator.getRealValue()));
			}
			System.out.println(line);
		}

		/**
		 * Only extension nodes matter here, so the other callbacks do nothing.
		 */
		@Override public void visit(Node node) {}
		@Override public void visit_NodeOther(Node node) {}
		@Override public void setExtendVisitor(INodeVisitor extendVisitor) {}
		@Override public void begin() {}
		@Override public void end() {}
	}

}
