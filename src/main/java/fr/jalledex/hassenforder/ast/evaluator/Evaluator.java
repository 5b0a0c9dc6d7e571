/*
 * Interprets a syntax tree by walking it node by node. Each visit leaves its result in
 * currentValue, which the parent reads right after visiting a child, so the order of child visits
 * is the order of evaluation. The loopControl field signals break, continue, return and goto;
 * blocks, loops, switches and calls either consume it or let it pass outward. The vista holds the
 * symbol scopes: begin allocates storage for them, a call pushes a table of locals for its body,
 * and a member access pushes the map of the accessed object. Calling open before begin adds an
 * optional trace, written only while initialisations are evaluated.
 */
package fr.jalledex.hassenforder.ast.evaluator;

import fr.jalledex.hassenforder.ast.Helper;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeID;
import fr.jalledex.hassenforder.ast.NodeValue;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.ValueID;
import fr.jalledex.hassenforder.ast.visitor.NodeVisitor;
import fr.jalledex.hassenforder.dump.DecoratorWriter;
import fr.jalledex.hassenforder.dump.ast.NodeDumper;
import fr.jalledex.hassenforder.dump.ast.SymbolDumper;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Subclasses must supply createUnknownVariable, which is called when a variable name is not found
 * in the vista. Every operator handler here follows the same pattern: visit the children, read
 * currentValue after each one, then store the result back into currentValue.
 */
public abstract class Evaluator extends NodeVisitor {

	/**
	 * Scope stack shared by all handlers; each push in visit_NodeCall and visit_NodeAccess is
	 * matched by a pop in the same method.
	 */
	private SymbolVista vista;
	/**
	 * Result register. Parents read it right after visiting a child, and a later visit overwrites
	 * it.
	 */
	private Value currentValue;
	/**
	 * Holds one of the Loop constants below. It starts at 0, which matches none of them, and is
	 * set to LoopSequence by the first block entered.
	 */
	private int loopControl;
	/**
	 * Set by visit_NodeLabel for string labels only. visit_NodeBloc clears it before each child,
	 * so it reports only on the child just visited.
	 */
	private boolean labelFound;
	/**
	 * Iterator passed from visit_NodeSwitch to the next visit_NodeBloc. It is read only while
	 * loopControl is LoopStart.
	 */
	private Iterator<Node> beginLoop;

	public Evaluator(SymbolVista vista) {
		super();
		this.vista = vista;
	}

	protected SymbolVista getVista() {
		return vista;
	}

	/**
	 * These stay null until open succeeds. If decoratorWriter is non-null, printWriter is non-null
	 * too, because open sets decoratorWriter only after creating printWriter.
	 */
	private PrintWriter printWriter = null;
	private DecoratorWriter decoratorWriter = null;

	/**
	 * Opens the trace file; call it before begin, and end closes it. If the file cannot be opened,
	 * both writers stay null, so dump and close do nothing.
	 */
	public void open (String name) {
		try {
			printWriter = new PrintWriter (new FileWriter(name));
			decoratorWriter = new DecoratorWriter(printWriter, 4, ' ');
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes the decorator before the print writer it wraps. Without a successful open this does
	 * nothing.
	 */
	private void close () {
		if (decoratorWriter == null) return;
		decoratorWriter.close();
		printWriter.close();
	}

	/**
	 * Writes a header line, then the node and the whole vista one level deeper, then blank lines.
	 * It is a no-op until open has succeeded.
	 */
	private void dump (Node node, String text) {
		if (decoratorWriter == null) return;
		decoratorWriter.print("Current Node : ");
		decoratorWriter.print(text);
		decoratorWriter.println();
		decoratorWriter.increaseLevel();
		NodeDumper nodeDumper = new NodeDumper(decoratorWriter);
		nodeDumper.visit(node);
		decoratorWriter.println();
		SymbolDumper symbolDumper = new SymbolDumper(decoratorWriter, true);
		symbolDumper.visit(vista);
		decoratorWriter.decreaseLevel();
		decoratorWriter.println();
		decoratorWriter.println();
	}
	
	// constants
	private final int LoopStart = 1;
	/**
	 * LoopSequence is normal flow, LoopStart makes the next block start at beginLoop, LoopEnd is a
	 * break, LoopRestart a continue, LoopGoto a pending goto whose target is in currentValue, and
	 * LoopReturn a return.
	 */
	private final int LoopSequence = 2;
	private final int LoopEnd = 3;
	private final int LoopRestart = 4;
	private final int LoopGoto = 5;
	private final int LoopReturn = 6;
	
	// accessors
	public Value getCurrentValue () {
		return currentValue;
	}
	/**
	 * Passes the current result through Math.getRealValue with the vista, the same step the
	 * handlers apply to each operand.
	 */
	public Value getRealValue () {
		return Math.getRealValue(vista, currentValue);
	}
	
	// extension points
	protected abstract void createUnknownVariable (String name);
	/**
	 * Storage for the symbols is allocated once, before any node is evaluated.
	 */
	@Override public void begin () {
		SymbolAllocator allocator = new SymbolAllocator(vista);
		allocator.visit (vista);
	}
	/**
	 * Closes the trace file if open succeeded.
	 */
	@Override public void end () {
		close ();
	}

	/**
	 * These produce nothing and leave currentValue as it was.
	 */
	@Override protected void visit_NodeEnter(NodeValue node) {}
	@Override protected void visit_NodeLeave(Node node) {}
	@Override protected void visit_NodeComment(NodeValue node) {}

	/**
	 * Unary operators evaluate child 0, pass the result through Math.getRealValue, and hand that
	 * to the Math operation.
	 */
	@Override protected void visit_NodeNot(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.not (arg);
	}
	@Override protected void visit_NodeMinus(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.minus (arg);
	}
	@Override protected void visit_NodePlus(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.plus (arg);
	}
	/**
	 * The increment and decrement handlers also receive the value returned by Math.getRealValue,
	 * not the raw operand.
	 */
	@Override protected void visit_NodePreMoinsMoins(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.preDec (arg);
	}
	@Override protected void visit_NodePrePlusPlus(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.preInc (arg);
	}
	@Override protected void visit_NodePostMoinsMoins(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.postDec (arg);
	}
	@Override protected void visit_NodePostPlusPlus(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.postInc (arg);
	}
	/**
	 * Uses the raw operand rather than the value from Math.getRealValue, so a symbol value can be
	 * detected and cleared. Any other operand is ignored, and currentValue keeps the child's
	 * result.
	 */
	@Override protected void visit_NodeDelete(Node node) {
		visit(node.getChildren().get(0));
		Value arg = currentValue;
		if (arg.getValueID () == ValueID.VALUE_SYMBOL)
			Math.clear(arg.getSymbol().getValue());
	}

	/**
	 * Both operands are always evaluated, left first, before Math.or is called, so side effects of
	 * the right operand happen even when the left one already decides the result. The same holds
	 * for And.
	 */
	@Override protected void visit_NodeOr(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.or (left, right);
	}
	@Override protected void visit_NodeAnd(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.and (left, right);
	}
	/**
	 * The comparison and arithmetic handlers below share the same shape: child 0, then child 1,
	 * each passed through Math.getRealValue.
	 */
	@Override protected void visit_NodeEq(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.equate (left, right);
	}
	@Override protected void visit_NodeNe(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.notEquate (left, right);
	}
	@Override protected void visit_NodeLt(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.less (left, right);
	}
	@Override protected void visit_NodeLe(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.lessEquate (left, right);
	}
	@Override protected void visit_NodeGt(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.greater (left, right);
	}
	@Override protected void visit_NodeGe(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.greaterEquate (left, right);
	}
	@Override protected void visit_NodeAdd(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.add (left, right);
	}
	@Override protected void visit_NodeSub(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.substract (left, right);
	}
	@Override protected void visit_NodeMult(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.multiply (left, right);
	}
	@Override protected void visit_NodeDiv(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.divide (left, right);
	}
	@Override protected void visit_NodeMod(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.modulo (left, right);
	}
	@Override protected void visit_NodeXor(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.xor (left, right);
	}
	@Override protected void visit_NodeShiftLeft(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.shiftLeft (left, right);
	}
	@Override protected void visit_NodeShiftRight(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.shiftRight (left, right);
	}
	@Override protected void visit_NodeUShiftRight(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.shiftRightUnsigned (left, right);
	}
	@Override protected void visit_NodeBitwiseAnd(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.bitwiseAnd (left, right);
	}
	@Override protected void visit_NodeBitwiseNot(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.bitwiseNot (arg);
	}
	@Override protected void visit_NodeBitwiseOr(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.bitwiseOr (left, right);
	}
	@Override protected void visit_NodeBitwiseXor(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		currentValue = Math.bitwiseXor (left, right);
	}
	/**
	 * Evaluates the index (child 1) before the array (child 0), the reverse of the binary
	 * operators.
	 */
	@Override protected void visit_NodeArray(Node node) {
		visit(node.getChildren().get(1));
		Value index = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value array = Math.getRealValue(vista, currentValue);
		currentValue = Math.indexedBy (array, index);
	}
	
	/**
	 * Evaluates the expression statement's child; its result stays in currentValue.
	 */
	@Override protected void visit_NodeInstForExpr(Node node) {
		visit(node.getChildren().get(0));
	}

	/**
	 * A missing name is first handed to createUnknownVariable. When several symbols match, the
	 * first in the returned list is used. The result is a symbol value, which callers then pass
	 * through Math.getRealValue.
	 */
	@Override protected void visit_NodeVariable(NodeValue node) {
		String name = node.getValue().getStringValue();
		if (! Helper.exist (vista, name)) {
			createUnknownVariable(name);
		}

		List<Symbol> symbol = Helper.get(vista, name);
		currentValue = Math.symbolFor (symbol.get(0));
	}
	/**
	 * The constant is set into a fresh empty value rather than used as the node's own value
	 * object.
	 */
	@Override protected void visit_NodeConstant(NodeValue node) {
		currentValue = Math.createEmpty ();
		Math.set (currentValue, node.getValue());
	}

	/**
	 * Runs children in order. A label child stores its position under the label's string, which a
	 * later goto to that name looks up to resume there.
	 */
	@Override protected void visit_NodeBloc(Node node) {
		// Labels are stored per visit of this block, and only once execution has passed them.
		Map<String, Integer> labelTable = new HashMap<String, Integer> ();
		EList<Node> list = node.getChildren();
		Iterator<Node> i ;
		// After a matching switch case, the block starts at that case label instead of its first
		// child.
		if (loopControl == LoopStart ) i = beginLoop ; else i= list.iterator();
		// Resetting here means any nested block entered later starts from its own first child.
		loopControl = LoopSequence;
		while (i.hasNext()) {
			labelFound = false;
			Node sub = i.next();
			visit (sub);
			if (labelFound) {
				// Stores the label's index in the children list. indexOf returns the first equal
				// element.
				labelTable.put(currentValue.getStringValue(), list.indexOf(sub));
			}
			// Break, continue and return stop this block and leave loopControl set, so the
			// enclosing loop, switch or call can handle it.
			if (loopControl == LoopEnd || loopControl == LoopRestart || loopControl == LoopReturn) break;
			if (loopControl == LoopGoto) {
				// The goto target is a string taken from the goto node's value.
				String labelName = Math.getRealValue(vista, currentValue).getStringValue();
				if (labelTable.containsKey(labelName)) {
					// Backward jump. For children [A, label x, B, goto x], the iterator restarts
					// at index 1, so the next children run are label x, B, and then the goto
					// again.
					i = list.listIterator(labelTable.get(labelName));
					loopControl = LoopSequence;
				} else {
					// Forward search. Only label children are visited, and the children skipped
					// along the way are not run. On a match the loop breaks with the iterator just
					// past the label, so execution resumes with the child after it.
					while (i.hasNext()) {
						Node subsub = i.next();
						if (subsub.getNodeID() != NodeID.NODE_LABEL) continue;
						visit(subsub);
						if (labelName.equals(Math.getRealValue(vista, currentValue).getStringValue())) {
							labelTable.put(labelName, list.indexOf(subsub));
							loopControl = LoopSequence;
							break;
						}
					}
					// No label in this block matched, so loopControl stays LoopGoto and the block
					// exits.
					if (loopControl == LoopGoto) {
						// Not in this block: the goto goes on outward with its own target, not
						// with the last label searched.
						currentValue = Math.createString(labelName);
						labelFound = false;
						break;
					}
				}
			}
		}
	}				
	/**
	 * Runs the body block from the numeric label equal to the condition, falling through later
	 * labels. A break ends the switch; continue, return and goto go on outward.
	 */
	@Override protected void visit_NodeSwitch(Node node) {
		// The condition is evaluated once, before any case is compared.
		visit(node.getChildren().get(0));
		Value condition = Math.getRealValue(vista, currentValue);
		Node body = node.getChildren().get(1);
		EList<Node> list = body.getChildren();
		for (int k = 0; k < list.size(); k++) {
			// Only label children are compared, and a label whose value is not an integer, such as
			// a goto target, is skipped.
			if (list.get(k).getNodeID() != NodeID.NODE_LABEL) continue;
			Value label = ((NodeValue) list.get(k)).getValue();
			if (label.getValueID() != ValueID.VALUE_INTEGER || ! Math.checkTrue(Math.equate(label, condition))) continue;
			// listIterator(k) starts at the case label itself. If no label matches, nothing in the
			// body runs and loopControl is left unchanged.
			beginLoop = list.listIterator(k);
			loopControl = LoopStart;
			visit(body);
			if (loopControl == LoopEnd) loopControl = LoopSequence;
			return;
		}
	}
	/**
	 * Case labels hold integers and do not set labelFound; only string labels count as goto
	 * targets.
	 */
	@Override protected void visit_NodeLabel(NodeValue node) {
		currentValue = node.getValue();
		if (currentValue.getValueID() == ValueID.VALUE_STRING) labelFound = true;
	}
	/**
	 * The target stays in currentValue, where visit_NodeBloc reads it after this returns.
	 */
	@Override protected void visit_NodeGoto(NodeValue node) {
		currentValue = node.getValue();
		loopControl = LoopGoto;
	}
	/**
	 * The else branch is the optional third child. When the condition is false and there are only
	 * two children, nothing runs.
	 */
	@Override protected void visit_NodeIf(Node node) {
		visit(node.getChildren().get(0));
		if (Math.checkTrue(Math.getRealValue(vista, currentValue)))
			visit(node.getChildren().get(1));
		else if (node.getChildren() != null && node.getChildren().size() >= 3)
			visit(node.getChildren().get(2));
	}
	/**
	 * Both branches are required; the chosen branch's result is left in currentValue.
	 */
	@Override protected void visit_NodeTernaryIf(Node node) {
		visit(node.getChildren().get(0));
		if (Math.checkTrue(Math.getRealValue(vista, currentValue)))
			visit(node.getChildren().get(1));
		else
			visit(node.getChildren().get(2));
	}
	/**
	 * Child 0 is the condition and child 1 the body. Continue is not checked here, so it just goes
	 * on to the next condition test. The reset at the end keeps a break or continue from leaking to
	 * the outer block, while a return or goto goes on outward.
	 */
	@Override protected void visit_NodeWhile(Node node) {
		// The condition is evaluated again after every body run, and its currentValue drives the
		// next test.
		visit(node.getChildren().get(0));
		while (Math.checkTrue(Math.getRealValue(vista, currentValue))) {
			visit(node.getChildren().get(1));
			if (loopControl == LoopEnd || loopControl == LoopReturn || loopControl == LoopGoto) break;
			visit(node.getChildren().get(0));
		}
		if (loopControl != LoopReturn && loopControl != LoopGoto) loopControl = LoopSequence;
	}
	/**
	 * Body (child 1) runs before condition (child 0), and the loop repeats while the condition is
	 * true. Exits are reset the same way as in while.
	 */
	@Override protected void visit_NodeRepeat(Node node) {
		do {
			visit(node.getChildren().get(1));
			if (loopControl == LoopEnd || loopControl == LoopReturn || loopControl == LoopGoto) break;
			visit(node.getChildren().get(0));			
		} while (Math.checkTrue(Math.getRealValue(vista, currentValue)));
		if (loopControl != LoopReturn && loopControl != LoopGoto) loopControl = LoopSequence;
	}
	/**
	 * Children are 0 init, 1 condition, 2 step, 3 body. After a break, return or goto the step is
	 * skipped; as in while, only a return or goto outlives the loop.
	 */
	@Override protected void visit_NodeFor(Node node) {
		// Init runs once, then the condition is tested before the first body run.
		visit(node.getChildren().get(0));
		visit(node.getChildren().get(1));
		while (Math.checkTrue(Math.getRealValue(vista, currentValue))) {
			visit(node.getChildren().get(3));
			if (loopControl == LoopEnd || loopControl == LoopReturn || loopControl == LoopGoto) break;
			visit(node.getChildren().get(2));
			visit(node.getChildren().get(1));
		}
		if (loopControl != LoopReturn && loopControl != LoopGoto) loopControl = LoopSequence;
	}
	/**
	 * Only sets the flag. The enclosing block stops, and the loop or switch around it clears the
	 * flag.
	 */
	@Override protected void visit_NodeBreak(Node node) {
		loopControl = LoopEnd;
	}
	/**
	 * Only sets the flag. The block stops, and a while, repeat or for loop then goes on to its
	 * next condition test.
	 */
	@Override protected void visit_NodeContinue(Node node) {
		loopControl = LoopRestart;
	}
	/**
	 * The returned expression is left unresolved in currentValue. With no child, the result is a
	 * fresh empty value.
	 */
	@Override protected void visit_NodeReturn(Node node) {
		if (node.getChildren() != null && node.getChildren().size() > 0)
			visit(node.getChildren().get(0));
		else currentValue = Math.createEmpty();
		loopControl = LoopReturn;
	}

	/**
	 * The right side is evaluated before the target; the result of Math.set becomes the current
	 * value.
	 */
	@Override protected void visit_NodeSet(Node node) {
		visit(node.getChildren().get(1));
		Value right = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		currentValue = Math.set (left, right);
	}
	/**
	 * Same order as set, but traced at each step. The dumps write nothing unless open succeeded.
	 */
	@Override protected void visit_NodeInit(Node node) {
		dump (node, "before child1");
		visit(node.getChildren().get(1));
		dump (node, "before right");
		Value right = Math.getRealValue(vista, currentValue);
		dump (node, "before child0");
		visit(node.getChildren().get(0));
		dump (node, "before left");
		Value left = Math.getRealValue(vista, currentValue);
		dump (node, "before set");
		currentValue = Math.init (left, right);
		dump (node, "after all");
	}
	/**
	 * Like delete, this uses the raw operand rather than the value from Math.getRealValue.
	 */
	@Override protected void visit_NodeAddress(Node node) {
		visit(node.getChildren().get(0));
		Value arg = currentValue;
		currentValue = Math.adressOf (arg);
	}
	/**
	 * Unlike address-of, the operand is first passed through Math.getRealValue.
	 */
	@Override protected void visit_NodeRef(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		currentValue = Math.referenceTo (arg);
	}
	/**
	 * The type is the node's own. The freshly allocated value becomes the current value; no
	 * variable is touched.
	 */
	@Override protected void visit_NodeNew(Node node) {
		Type type = node.getType();
		TypeAllocator allocator = new TypeAllocator(vista);
		allocator.visit(type);
		currentValue = allocator.getValue();
	}
	/**
	 * Compound assignments evaluate the argument (child 1) before the target (child 0). Both are
	 * passed through Math.getRealValue, and each Self handler below does the same.
	 */
	@Override protected void visit_NodeSelfAdd(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfAdd (self, arg);
	}
	@Override protected void visit_NodeSelfSub(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfSubstract (self, arg);
	}
	@Override protected void visit_NodeSelfMult(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfMultiply (self, arg);
	}
	@Override protected void visit_NodeSelfDiv(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfDivide (self, arg);
	}
	@Override protected void visit_NodeSelfMod(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfModulo (self, arg);
	}
	@Override protected void visit_NodeSelfAnd(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfAnd (self, arg);
	}
	@Override protected void visit_NodeSelfXor(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfXor (self, arg);
	}
	@Override protected void visit_NodeSelfOr(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfOr (self, arg);
	}
	@Override protected void visit_NodeSelfSL(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfShiftLeft (self, arg);
	}
	@Override protected void visit_NodeSelfSR(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfShiftRight (self, arg);
	}
	@Override protected void visit_NodeSelfUSR(Node node) {
		visit(node.getChildren().get(1));
		Value arg = Math.getRealValue(vista, currentValue);
		visit(node.getChildren().get(0));
		Value self = Math.getRealValue(vista, currentValue);
		currentValue = Math.selfShiftRightUnsigned (self, arg);
	}
	/**
	 * Child 0 must yield a value whose symbol is a SymbolFunction, since the cast fails otherwise.
	 * With no symbol or no code, the method returns early and currentValue keeps the callee value.
	 */
	@Override protected void visit_NodeCall(Node node) {
		visit(node.getChildren().get(0));
		SymbolFunction function = (SymbolFunction) currentValue.getSymbol();
		if (function == null) return;
		if (function.getCode() == null) return;
		
		// Arguments are bound into the table returned by SymbolCloner, not into functionTable
		// itself.
		SymbolMap functionTable = function.getTable();
		if (functionTable != null) {
			SymbolCloner cloner = new SymbolCloner(vista);
			cloner.visit(functionTable);
			SymbolMap localTable = (SymbolMap) cloner.getSymbol();
			
			if (node.getChildren() != null && node.getChildren().size() > 1) {
				Node arguments = node.getChildren().get(1);
				EList<Node> list = arguments.getChildren();
				// Arguments are bound by position starting at 1, each to its own copy of the
				// value. An argument with no matching parameter is evaluated and then discarded.
				int j = 1;
				Iterator<Node> i = list.iterator();
				while (i.hasNext()) {
					Node sub = i.next();
					visit (sub);
					Value value = Math.getRealValue(vista, currentValue);
					// For f(a, b), a is bound to the symbol at position 1 and b to position 2;
					// Helper.get returns null when there is no such position.
					Symbol argumentSymbol = Helper.get (localTable, j);
					if (argumentSymbol != null) {
						argumentSymbol.setValue(Math.clone(value));
						currentValue = Math.createEmpty ();
					}
					j += 1;
				}
			}
			
			// The locals are visible to the body while it runs and are popped before the caller
			// continues.
			vista.push(localTable);
			visit(function.getCode());
			// The body's result is saved and put back after the locals are copied back and the
			// scope is popped.
			Value returnedValue = currentValue;
			currentValue = Math.createEmpty ();
			
			// distribute all local modified Symbols into the original one ...
			Iterator<Symbol> i = localTable.getContent().values().iterator();
			while (i.hasNext()) {
				Symbol fromSymbol = i.next ();
				List<Symbol> toSymbol = Helper.get(functionTable, fromSymbol.getName());
				if (toSymbol != null && toSymbol.size() == 1) {
					toSymbol.get(0).setValue(fromSymbol.getValue());
				}
			}
			// for these symbols and for all subsymbols ?
			
			vista.pop();
			currentValue = returnedValue;
		} else {
			// Without a table, no scope is pushed and the arguments are neither evaluated nor
			// bound.
			visit (function.getCode());
		}
		// A return ends here: the caller goes on after the call.
		loopControl = LoopSequence;
	}
	/**
	 * The left side's symbol is cast to SymbolMap and pushed, so child 1 is looked up inside it.
	 * The member's result is left in currentValue after the pop.
	 */
	@Override protected void visit_NodeAccess(Node node) {
		visit(node.getChildren().get(0));
		Value left = Math.getRealValue(vista, currentValue);
		vista.push ((SymbolMap) left.getSymbol());
		visit(node.getChildren().get(1));
		vista.pop ();
	}	
	/**
	 * Both sizeof handlers do nothing and leave currentValue as it was.
	 */
	@Override protected void visit_NodeSizeofType(Node node) {
	}
	@Override protected void visit_NodeSizeofNode(Node node) {
	}
	/**
	 * When the node has no type, currentValue keeps the child's raw result rather than the value
	 * from Math.getRealValue. Otherwise ValueConverter builds the result from that value and the
	 * target type.
	 */
	@Override protected void visit_NodeConverter(Node node) {
		visit(node.getChildren().get(0));
		Value arg = Math.getRealValue(vista, currentValue);
		Type toType = node.getType();
		if (toType != null) {
			ValueConverter convertor = new ValueConverter(vista, arg);
			convertor.visit(toType);
			currentValue = convertor.getValue();
		}
	}
}
