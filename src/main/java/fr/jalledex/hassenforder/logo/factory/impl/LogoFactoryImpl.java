/*
 * Builds syntax trees for Logo programs from two other factories. Every C node, symbol, type and
 * value request is forwarded to a CFactory, and every turtle command is forwarded to a
 * TurtleFactory; each is created on first use and then reused. The Logo-specific methods combine
 * those forwarded calls into larger shapes. A counted loop becomes a for node over a generated
 * counter variable, an assignment or call by name wraps the name in a variable node, and a turtle
 * function gets a symbol table holding four positional variables. Besides the two delegates, the
 * only state is the loop counter, which grows with each loop this instance builds.
 */
package fr.jalledex.hassenforder.logo.factory.impl;

import fr.jalledex.hassenforder.ast.BasicType;
import fr.jalledex.hassenforder.ast.Length;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.Qualifier;
import fr.jalledex.hassenforder.ast.Signing;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.factory.CFactory;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;
import fr.jalledex.hassenforder.logo.factory.LogoFactory;
import fr.jalledex.hassenforder.turtle.factory.TurtleFactory;
import fr.jalledex.hassenforder.turtle.factory.impl.TurtleFactoryImpl;

import java.util.List;

/**
 * Listing CFactory and TurtleFactory next to LogoFactory adds no methods, since LogoFactory
 * already extends both. The class must still supply every method of all three interfaces, which is
 * why most of its body is one-line forwarding.
 */
public class LogoFactoryImpl implements CFactory, TurtleFactory, LogoFactory {

	/**
	 * Null until getCFactory first runs, so read it only through that getter.
	 */
	private CFactory cFactory = null;
	/**
	 * Follows the same lazy rule as cFactory and is filled by getTurtleFactory.
	 */
	private TurtleFactory turtleFactory = null;
	
	/**
	 * Creates a CFactoryImpl on the first call and returns that same instance on every later call,
	 * so all C nodes and symbols built here come from one delegate.
	 */
	private CFactory getCFactory () {
		if (cFactory == null) {
			cFactory = new CFactoryImpl();
		}
		return cFactory;
	}
	
	/**
	 * Works like getCFactory but for turtle commands: one TurtleFactoryImpl, created when first
	 * needed.
	 */
	private TurtleFactory getTurtleFactory () {
		if (turtleFactory == null) {
			turtleFactory = new TurtleFactoryImpl();
		}
		return turtleFactory;
	}
	
	/**
	 * Suffix for the next hidden loop variable; it only increases and belongs to one factory
	 * instance, so two LogoFactoryImpl objects can each hand out l_0. After Integer.MAX_VALUE
	 * loops the int wraps, and names then carry a minus sign, as in l_-2147483648.
	 */
	private int counter = 0;
	
	/**
	 * Turns a repeat-count loop into a for node: the counter starts at 0.0, is tested against
	 * count with a less-than node and is raised by 1.0 after each pass. If the for node follows C
	 * for-loop order, a count of 3 runs the body with counter values 0, 1 and 2.
	 */
	public Node createTurtleLoop (Node count, Node inst) {
		// each loop gets its own hidden counter variable l_0, l_1, ...
		StringBuffer hiddenVar = new StringBuffer();
		hiddenVar.append("l_");
		// Post-increment: the name uses the current value before the field moves on, so the first
		// loop built is l_0 and the counter is then 1.
		hiddenVar.append(counter ++);
		// The start value and the step are real constants, so the counter is compared and
		// incremented as a real number.
		Node init = createNodeSet(createNodeVariable(hiddenVar.toString()), createNodeConstantReal(0.0));
		// The count node goes into the condition as given, not copied, so the returned tree holds
		// the caller's node.
		Node cond = createNodeLess(createNodeVariable(hiddenVar.toString()), count);
		// Each mention of the hidden name is a separate variable node built from the same string,
		// rather than one node shared across init, condition and step.
		Node inc = createNodeSet(createNodeVariable(hiddenVar.toString()), createNodeAdd(createNodeVariable(hiddenVar.toString()), createNodeConstantReal(1.0)));
		// inst becomes the for body as is.
		return createNodeFor(init, cond, inc, inst);
	}

	/**
	 * Wraps the name in a variable node and hands it, with the expression, to createNodeSet, the
	 * same set node the loop counter uses.
	 */
	public Node createTurtleSet(String name, Node expression) {
		return createNodeSet(createNodeVariable(name), expression);
	}
	
	/**
	 * Passes parameters straight through as the single argument node, for callers that already
	 * hold a bloc or one expression.
	 */
	public Node createTurtleCall (String name, Node parameters) {
		return createNodeFunctionCall(createNodeVariable(name), parameters);
	}
	
	/**
	 * Wraps the list in a bloc node first, so both overloads reach createNodeFunctionCall with one
	 * argument node; an empty list gives a bloc built from an empty list.
	 */
	public Node createTurtleCall (String name, List<Node> parameters) {
		Node bloc = createNodeBloc(parameters);
		return createNodeFunctionCall(createNodeVariable(name), bloc);
	}

	/**
	 * The table is named after the function and filled in the order $1, $2, $3, $4 before it is
	 * attached. Every function built here therefore declares exactly four parameter slots,
	 * whatever number of arguments its calls pass.
	 */
	@Override
	public SymbolFunction createTurtleFunction(String name) {
		// the function's parameters are the positional variables $1 to $4
		SymbolMap table = getCFactory().createSymbolTable(name);
		table.add(getCFactory().createSymbolVariable("$1"));
		table.add(getCFactory().createSymbolVariable("$2"));
		table.add(getCFactory().createSymbolVariable("$3"));
		table.add(getCFactory().createSymbolVariable("$4"));
		// Uses the one-argument createSymbolFunction, so the function gets no code node here;
		// setTable then links the prepared table.
		SymbolFunction function = getCFactory().createSymbolFunction(name);
		function.setTable(table);
		return function;
	}
	
	/**
	 * From here to createValueString, each method forwards its arguments unchanged to
	 * getCFactory(), which creates the C delegate on first use. Adding a CFactory method means
	 * adding one more forwarder of this form.
	 */
	@Override
	public Type copy(Type ori) {
		 return getCFactory().copy(ori);
	}
	/**
	 * createTurtleLoop uses this to build the counter step, hidden name plus 1.0.
	 */
	@Override
	public Node createNodeAdd(Node left, Node right) {
		 return getCFactory().createNodeAdd(left, right);
	}
	@Override
	public Node createNodeAddress(Node arg) {
		 return getCFactory().createNodeAddress(arg);
	}
	@Override
	public Node createNodeAliasCall(String name) {
		 return getCFactory().createNodeAliasCall(name);
	}
	@Override
	public Node createNodeAnd(Node left, Node right) {
		 return getCFactory().createNodeAnd(left, right);
	}
	@Override
	public Node createNodeArrayAccess(Node array, Node index) {
		 return getCFactory().createNodeArrayAccess(array, index);
	}
	@Override
	public Node createNodeBitwiseAnd(Node left, Node right) {
		 return getCFactory().createNodeBitwiseAnd(left, right);
	}
	@Override
	public Node createNodeBitwiseNot(Node arg) {
		 return getCFactory().createNodeBitwiseNot(arg);
	}
	@Override
	public Node createNodeBitwiseOr(Node left, Node right) {
		 return getCFactory().createNodeBitwiseOr(left, right);
	}
	@Override
	public Node createNodeBitwiseXor(Node left, Node right) {
		 return getCFactory().createNodeBitwiseXor(left, right);
	}
	/**
	 * Empty form of the two bloc overloads; createTurtleCall uses the list form below to group
	 * call arguments.
	 */
	@Override
	public Node createNodeBloc() {
		 return getCFactory().createNodeBloc();
	}
	@Override
	public Node createNodeBloc(List<Node> content) {
		 return getCFactory().createNodeBloc(content);
	}
	@Override
	public Node createNodeBreak() {
		 return getCFactory().createNodeBreak();
	}
	@Override
	public Node createNodeComment(String text) {
		 return getCFactory().createNodeComment(text);
	}
	@Override
	public Node createNodeConstantBoolean(boolean v) {
		 return getCFactory().createNodeConstantBoolean(v);
	}
	@Override
	public Node createNodeConstantByte(byte v) {
		 return getCFactory().createNodeConstantByte(v);
	}
	@Override
	public Node createNodeConstantCharacter(char v) {
		 return getCFactory().createNodeConstantCharacter(v);
	}
	@Override
	public Node createNodeConstantInteger(int v) {
		 return getCFactory().createNodeConstantInteger(v);
	}
	/**
	 * Supplies the 0.0 start and the 1.0 step of every generated loop.
	 */
	@Override
	public Node createNodeConstantReal(double v) {
		 return getCFactory().createNodeConstantReal(v);
	}
	@Override
	public Node createNodeConstantString(String v) {
		 return getCFactory().createNodeConstantString(v);
	}
	@Override
	public Node createNodeContinue() {
		 return getCFactory().createNodeContinue();
	}
	@Override
	public Node createNodeConverter(Node arg, Type type) {
		 return getCFactory().createNodeConverter(arg, type);
	}
	@Override
	public Node createNodeDelete(Node arg) {
		 return getCFactory().createNodeDelete(arg);
	}
	@Override
	public Node createNodeDiv(Node left, Node right) {
		 return getCFactory().createNodeDiv(left, right);
	}
	@Override
	public Node createNodeEnter(String name) {
		 return getCFactory().createNodeEnter(name);
	}
	@Override
	public Node createNodeEquate(Node left, Node right) {
		 return getCFactory().createNodeEquate(left, right);
	}
	@Override
	public Node createNodeExtend(Object extend) {
		 return getCFactory().createNodeExtend(extend);
	}
	@Override
	public Node createNodeFieldAccess(Node obj, Node place) {
		 return getCFactory().createNodeFieldAccess(obj, place);
	}
	/**
	 * Target of createTurtleLoop; the argument order is init, condition, increment, body.
	 */
	@Override
	public Node createNodeFor(Node init, Node cond, Node inc, Node inst) {
		 return getCFactory().createNodeFor(init, cond, inc, inst);
	}
	/**
	 * Both createTurtleCall overloads end here, with the callee passed as a variable node rather
	 * than a plain name.
	 */
	@Override
	public Node createNodeFunctionCall(Node function, Node args) {
		 return getCFactory().createNodeFunctionCall(function, args);
	}
	@Override
	public Node createNodeGoto(String label) {
		 return getCFactory().createNodeGoto(label);
	}
	@Override
	public Node createNodeGreater(Node left, Node right) {
		 return getCFactory().createNodeGreater(left, right);
	}
	@Override
	public Node createNodeGreaterEqual(Node left, Node right) {
		 return getCFactory().createNodeGreaterEqual(left, right);
	}
	@Override
	public Node createNodeIf(Node cond, Node inst_true, Node inst_false) {
		 return getCFactory().createNodeIf(cond, inst_true, inst_false);
	}
	@Override
	public Node createNodeInit(Node self, Node arg) {
		 return getCFactory().createNodeInit(self, arg);
	}
	@Override
	public Node createNodeInstruction_For_Expression(Node expr) {
		 return getCFactory().createNodeInstruction_For_Expression(expr);
	}
	@Override
	public Node createNodeLabel(long value) {
		 return getCFactory().createNodeLabel(value);
	}
	@Override
	public Node createNodeLabel(String name) {
		 return getCFactory().createNodeLabel(name);
	}
	@Override
	public Node createNodeLeave() {
		 return getCFactory().createNodeLeave();
	}
	/**
	 * Builds the hidden counter's test against the loop count.
	 */
	@Override
	public Node createNodeLess(Node left, Node right) {
		 return getCFactory().createNodeLess(left, right);
	}
	@Override
	public Node createNodeLessEqual(Node left, Node right) {
		 return getCFactory().createNodeLessEqual(left, right);
	}
	@Override
	public Node createNodeMinus(Node arg) {
		 return getCFactory().createNodeMinus(arg);
	}
	@Override
	public Node createNodeMod(Node left, Node right) {
		 return getCFactory().createNodeMod(left, right);
	}
	@Override
	public Node createNodeMult(Node left, Node right) {
		 return getCFactory().createNodeMult(left, right);
	}
	@Override
	public Node createNodeNew(Type type) {
		 return getCFactory().createNodeNew(type);
	}
	@Override
	public Node createNodeNot(Node arg) {
		 return getCFactory().createNodeNot(arg);
	}
	@Override
	public Node createNodeNotEquate(Node left, Node right) {
		 return getCFactory().createNodeNotEquate(left, right);
	}
	@Override
	public Node createNodeOr(Node left, Node right) {
		 return getCFactory().createNodeOr(left, right);
	}
	@Override
	public Node createNodePlus(Node arg) {
		 return getCFactory().createNodePlus(arg);
	}
	@Override
	public Node createNodePostDec(Node arg) {
		 return getCFactory().createNodePostDec(arg);
	}
	@Override
	public Node createNodePostInc(Node arg) {
		 return getCFactory().createNodePostInc(arg);
	}
	@Override
	public Node createNodePreDec(Node arg) {
		 return getCFactory().createNodePreDec(arg);
	}
	@Override
	public Node createNodePreInc(Node arg) {
		 return getCFactory().createNodePreInc(arg);
	}
	@Override
	public Node createNodeReference(Node arg) {
		 return getCFactory().createNodeReference(arg);
	}
	@Override
	public Node createNodeRepeat(Node cond, Node inst) {
		 return getCFactory().createNodeRepeat(cond, inst);
	}
	@Override
	public Node createNodeReturn(Node result) {
		 return getCFactory().createNodeReturn(result);
	}
	@Override
	public Node createNodeSelfAdd(Node self, Node arg) {
		 return getCFactory().createNodeSelfAdd(self, arg);
	}
	@Override
	public Node createNodeSelfAnd(Node self, Node arg) {
		 return getCFactory().createNodeSelfAnd(self, arg);
	}
	@Override
	public Node createNodeSelfDiv(Node self, Node arg) {
		 return getCFactory().createNodeSelfDiv(self, arg);
	}
	@Override
	public Node createNodeSelfMod(Node self, Node arg) {
		 return getCFactory().createNodeSelfMod(self, arg);
	}
	@Override
	public Node createNodeSelfMult(Node self, Node arg) {
		 return getCFactory().createNodeSelfMult(self, arg);
	}
	@Override
	public Node createNodeSelfOr(Node self, Node arg) {
		 return getCFactory().createNodeSelfOr(self, arg);
	}
	@Override
	public Node createNodeSelfShiftLeft(Node self, Node arg) {
		 return getCFactory().createNodeSelfShiftLeft(self, arg);
	}
	@Override
	public Node createNodeSelfShiftRight(Node self, Node arg) {
		 return getCFactory().createNodeSelfShiftRight(self, arg);
	}
	@Override
	public Node createNodeSelfSub(Node self, Node arg) {
		 return getCFactory().createNodeSelfSub(self, arg);
	}
	@Override
	public Node createNodeSelfUnsignedShiftRight(Node self, Node arg) {
		 return getCFactory().createNodeSelfUnsignedShiftRight(self, arg);
	}
	@Override
	public Node createNodeSelfXor(Node self, Node arg) {
		 return getCFactory().createNodeSelfXor(self, arg);
	}
	/**
	 * Shared by createTurtleSet and by both the init and the step of createTurtleLoop.
	 */
	@Override
	public Node createNodeSet(Node self, Node arg) {
		 return getCFactory().createNodeSet(self, arg);
	}
	@Override
	public Node createNodeShiftLeft(Node left, Node right) {
		 return getCFactory().createNodeShiftLeft(left, right);
	}
	@Override
	public Node createNodeShiftRight(Node left, Node right) {
		 return getCFactory().createNodeShiftRight(left, right);
	}
	@Override
	public Node createNodeSizeOf(Node arg) {
		 return getCFactory().createNodeSizeOf(arg);
	}
	@Override
	public Node createNodeSizeOf(Type type) {
		 return getCFactory().createNodeSizeOf(type);
	}
	@Override
	public Node createNodeSub(Node left, Node right) {
		 return getCFactory().createNodeSub(left, right);
	}
	@Override
	public Node createNodeSwitch(Node condition, Node inst) {
		 return getCFactory().createNodeSwitch(condition, inst);
	}
	@Override
	public Node createNodeTernaryIf(Node cond, Node inst_true, Node inst_false) {
		 return getCFactory().createNodeTernaryIf(cond, inst_true, inst_false);
	}
	@Override
	public Node createNodeUnsignedShiftRight(Node left, Node right) {
		 return getCFactory().createNodeUnsignedShiftRight(left, right);
	}
	/**
	 * Every name-based Logo method goes through this to turn a string into a node.
	 */
	@Override
	public Node createNodeVariable(String name) {
		 return getCFactory().createNodeVariable(name);
	}
	@Override
	public Node createNodeWhile(Node cond, Node inst) {
		 return getCFactory().createNodeWhile(cond, inst);
	}
	@Override
	public Node createNodeXor(Node left, Node right) {
		 return getCFactory().createNodeXor(left, right);
	}
	@Override
	public Symbol createSymbolArray(String name) {
		 return getCFactory().createSymbolArray(name);
	}
	@Override
	public Symbol createSymbolConstant(String name, long value) {
		 return getCFactory().createSymbolConstant(name, value);
	}
	@Override
	public SymbolMap createSymbolEnum(String name, Type type) {
		 return getCFactory().createSymbolEnum(name, type);
	}
	@Override
	public SymbolFunction createSymbolFunction(String name, Node code) {
		 return getCFactory().createSymbolFunction(name, code);
	}
	/**
	 * createTurtleFunction makes this same call directly on the delegate; this one-argument form
	 * takes no code node, unlike the form above.
	 */
	@Override
	public SymbolFunction createSymbolFunction(String name) {
		 return getCFactory().createSymbolFunction(name);
	}
	@Override
	public Symbol createSymbolKeyword(String name, int keyword) {
		 return getCFactory().createSymbolKeyword(name, keyword);
	}
	@Override
	public SymbolFunction createSymbolNodeAlias(String name, Node code) {
		 return getCFactory().createSymbolNodeAlias(name, code);
	}
	@Override
	public SymbolMap createSymbolPackage(String name) {
		 return getCFactory().createSymbolPackage(name);
	}
	@Override
	public SymbolMap createSymbolRecord(String name, Type type) {
		 return getCFactory().createSymbolRecord(name, type);
	}
	/**
	 * createTurtleFunction calls the delegate's version directly rather than this forwarder; both
	 * reach the same CFactory instance.
	 */
	@Override
	public SymbolMap createSymbolTable(String name) {
		 return getCFactory().createSymbolTable(name);
	}
	@Override
	public Symbol createSymbolTypeAlias(String name, Type type) {
		 return getCFactory().createSymbolTypeAlias(name, type);
	}
	/**
	 * The delegate's version of this makes the four positional parameters $1 to $4 in
	 * createTurtleFunction.
	 */
	@Override
	public Symbol createSymbolVariable(String name) {
		 return getCFactory().createSymbolVariable(name);
	}
	@Override
	public SymbolMap createSymbolVariant(String name, Type type) {
		 return getCFactory().createSymbolVariant(name, type);
	}
	@Override
	public SymbolVista createSymbolVista(String name) {
		 return getCFactory().createSymbolVista(name);
	}
	@Override
	public Type createTypeAlias(String name) {
		 return getCFactory().createTypeAlias(name);
	}
	@Override
	public Type createTypeArray(long size, Type index, Type cell) {
		 return getCFactory().createTypeArray(size, index, cell);
	}
	@Override
	public Type createTypeArray(long size, Type cell) {
		 return getCFactory().createTypeArray(size, cell);
	}
	@Override
	public Type createTypeArray(long size) {
		 return getCFactory().createTypeArray(size);
	}
	@Override
	public Type createTypeBasic(BasicType base, Length length, Signing sign) {
		 return getCFactory().createTypeBasic(base, length, sign);
	}
	@Override
	public Type createTypeBasic(BasicType base, Length length) {
		 return getCFactory().createTypeBasic(base, length);
	}
	@Override
	public Type createTypeBasic(BasicType base, Signing sign) {
		 return getCFactory().createTypeBasic(base, sign);
	}
	@Override
	public Type createTypeBasic(BasicType base) {
		 return getCFactory().createTypeBasic(base);
	}
	@Override
	public Type createTypeError() {
		 return getCFactory().createTypeError();
	}
	@Override
	public Type createTypeFree() {
		 return getCFactory().createTypeFree();
	}
	@Override
	public Type createTypeFunction(Type codomain, Type domain) {
		 return getCFactory().createTypeFunction(codomain, domain);
	}
	@Override
	public Type createTypeFunction(Type codomain) {
		 return getCFactory().createTypeFunction(codomain);
	}
	@Override
	public Type createTypeNotError() {
		 return getCFactory().createTypeNotError();
	}
	@Override
	public Type createTypeOK() {
		 return getCFactory().createTypeOK();
	}
	@Override
	public Type createTypeProduct() {
		 return getCFactory().createTypeProduct();
	}
	@Override
	public Type createTypeQualifier(Qualifier qualifier) {
		 return getCFactory().createTypeQualifier(qualifier);
	}
	@Override
	public Type createTypeRecord(String name) {
		 return getCFactory().createTypeRecord(name);
	}
	@Override
	public Type createTypeReference(Type real) {
		 return getCFactory().createTypeReference(real);
	}
	@Override
	public Value createValueBoolean(boolean v) {
		 return getCFactory().createValueBoolean(v);
	}
	@Override
	public Value createValueByte(byte v) {
		 return getCFactory().createValueByte(v);
	}
	@Override
	public Value createValueCharacter(char v) {
		 return getCFactory().createValueCharacter(v);
	}
	@Override
	public Value createValueInteger(long v) {
		 return getCFactory().createValueInteger(v);
	}
	@Override
	public Value createValueReal(double v) {
		 return getCFactory().createValueReal(v);
	}
	@Override
	public Value createValueString(String v) {
		 return getCFactory().createValueString(v);
	}
	/**
	 * From here to the end, each turtle command forwards to getTurtleFactory(), which is created
	 * on its own first use, separately from the C delegate. None of these methods touch the loop
	 * counter.
	 */
	@Override
	public Node createTurtleDown(Node direction) {
		 return getTurtleFactory().createTurtleDown(direction);
	}
	@Override
	public Node createTurtleFrame(Node x, Node y) {
		 return getTurtleFactory().createTurtleFrame(x, y);
	}
	@Override
	public Node createTurtleGo(Node x, Node y) {
		 return getTurtleFactory().createTurtleGo(x, y);
	}
	@Override
	public Node createTurtleHome() {
		 return getTurtleFactory().createTurtleHome();
	}
	@Override
	public Node createTurtleInk(Node ink) {
		 return getTurtleFactory().createTurtleInk(ink);
	}
	@Override
	public Node createTurtleLeft(Node direction) {
		 return getTurtleFactory().createTurtleLeft(direction);
	}
	@Override
	public Node createTurtleMove(Node direction) {
		 return getTurtleFactory().createTurtleMove(direction);
	}
	@Override
	public Node createTurtleOff() {
		 return getTurtleFactory().createTurtleOff();
	}
	@Override
	public Node createTurtleOn() {
		 return getTurtleFactory().createTurtleOn();
	}
	@Override
	public Node createTurtlePlot(Node text) {
		 return getTurtleFactory().createTurtlePlot(text);
	}
	@Override
	public Node createTurtleRight(Node direction) {
		 return getTurtleFactory().createTurtleRight(direction);
	}
	@Override
	public Node createTurtleTurn(Node angle) {
		 return getTurtleFactory().createTurtleTurn(angle);
	}
	/**
	 * Last forwarder. Because the class is not abstract, any method added to TurtleFactory needs a
	 * matching one here or the class no longer compiles.
	 */
	@Override
	public Node createTurtleUp(Node direction) {
		 return getTurtleFactory().createTurtleUp(direction);
	}

}
