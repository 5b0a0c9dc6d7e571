/*
 * Builds the syntax tree, symbol and type objects for a C-like language by taking blank objects
 * from a lazily created AstFactoryImpl and then setting a kind ID, fields and ordered children on
 * them. Node builders place operands as children in argument order, so later passes can read each
 * operand by index. Symbol, type and value builders tag each object with a SymbolID, TypeID or
 * ValueID that tells readers which fields are meaningful. Three marker types are cached in static
 * fields, so every instance of this class hands out the same objects. copy makes deep copies of
 * type trees.
 */
package fr.jalledex.hassenforder.ast.factory.impl;

import fr.jalledex.hassenforder.ast.AstFactory;
import fr.jalledex.hassenforder.ast.BasicType;
import fr.jalledex.hassenforder.ast.Length;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;
import fr.jalledex.hassenforder.ast.NodeID;
import fr.jalledex.hassenforder.ast.NodeValue;
import fr.jalledex.hassenforder.ast.Qualifier;
import fr.jalledex.hassenforder.ast.Signing;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolID;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeID;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.ValueID;
import fr.jalledex.hassenforder.ast.factory.CFactory;
import fr.jalledex.hassenforder.ast.impl.AstFactoryImpl;

import java.util.Iterator;
import java.util.List;

public class CFactoryImpl implements CFactory
{

	/**
	 * Filled on the first call to createTypeOK, createTypeError and createTypeNotError. Because
	 * the fields are static, every CFactoryImpl instance returns the same object, so a change to
	 * one of them, such as setLine, is seen by all holders.
	 */
	private static Type typeOk = null;
	private static Type typeError = null;
	private static Type typeNotError = null;

	/**
	 * Always read through getFactory, never directly, because it stays null until the first object
	 * is built.
	 */
	private AstFactory factory = null;

	/**
	 * The private helpers return blank objects from the underlying factory; each public builder
	 * then sets the kind ID itself, so the helpers are not meant to be returned as they are.
	 */
	private Node createNode () { return getFactory().createNode(); }
	private NodeValue createNodeValue () { return getFactory().createNodeValue(); }
	private NodeExtend createNodeExtend () { return getFactory().createNodeExtend(); }

	private Symbol createSymbol () { return getFactory().createSymbol(); }
	private SymbolMap createSymbolMap () { return getFactory().createSymbolMap(); }
	private SymbolFunction createSymbolFunction () { return getFactory().createSymbolFunction(); }
	private SymbolVista createSymbolVista () { return getFactory().createSymbolVista(); }
	private SymbolKeyword createSymbolKeyword () { return getFactory().createSymbolKeyword(); }

	private TypeQualifier createTypeQualifier () { return getFactory().createTypeQualifier(); }
	private TypeNamed createTypeNamed () { return getFactory().createTypeNamed(); }
	private Type createType () { return getFactory().createType(); }
	private TypeBasic createTypeBasic() { return getFactory().createTypeBasic(); }
	private TypeArray createTypeArray() { return getFactory().createTypeArray(); }

	private Value createValue () { return getFactory().createValue(); }

	/**
	 * Creates the AstFactoryImpl on first use and keeps it, so one instance serves all later
	 * builds made by this CFactoryImpl.
	 */
	private AstFactory getFactory() {
		if (factory == null)
			factory = new AstFactoryImpl();
		return factory;
	}

	@Override
	public Type copy(Type ori) {
		Type clone = null;
		switch (ori.getTypeID()) {
		case TYPE_FIRST:
			// Error is thrown rather than an exception, so a catch of Exception does not stop it.
			// If a TypeID constant has no case here, clone stays null and the setLine call below
			// fails, so a new kind needs its own case.
			throw new Error ("cannot clone TYPE_FIRST");
		case TYPE_BASIC: {
			// Enum and string fields are assigned as they are; only Type objects are copied fresh,
			// and that happens in the child loop below.
			TypeBasic type = createTypeBasic();
			type.setBasicType(((TypeBasic)ori).getBasicType());
			type.setLength(((TypeBasic)ori).getLength());
			type.setSigning(((TypeBasic)ori).getSigning());
			clone = type;
			break;
		}
		case TYPE_QUALIFIER: {
			TypeQualifier type = createTypeQualifier();
			type.setQualifier(((TypeQualifier)ori).getQualifier());
			clone = type;
			break;
		}
		case TYPE_ARRAY: {
			TypeArray type = createTypeArray();
			type.setSize(((TypeArray)ori).getSize());
			clone = type;
			break;
		}
		// Function, reference, product, free and the three marker kinds carry no fields of their
		// own; their structure, if any, lives in the children copied after the switch.
		case TYPE_FUNCTION:
			clone = createType();
			break;
		// Record and name types both use TypeNamed and copy only the name; the shared ID line
		// after the switch sets which of the two kinds the clone is.
		case TYPE_RECORD: {
			TypeNamed type = createTypeNamed ();
			type.setName(((TypeNamed)ori).getName());
			clone = type;
			break;
		}
		case TYPE_REF:
			clone = createType();
			break;
		case TYPE_PRODUCT:
			clone = createType();
			break;
		case TYPE_NAME: {
			TypeNamed type = createTypeNamed ();
			type.setName(((TypeNamed)ori).getName());
			clone = type;
			break;
		}
		case TYPE_FREE:
			clone = createType();
			break;
		case TYPE_OK:
			clone = createType();
			break;
		case TYPE_ERROR:
			clone = createType();
			break;
		case TYPE_NOTERROR:
			clone = createType();
			break;
		}
		// Keeps the source position, so messages about the copy point at the same place in the
		// source as the original.
		clone.setLine(ori.getLine());
		clone.setRow(ori.getRow());
		// The ID must be set here because the create helpers in the switch do not set one.
		// TYPE_RECORD and TYPE_NAME both produce a TypeNamed, so without this line the two kinds
		// could not be told apart.
		clone.setTypeID(ori.getTypeID());
		// The recursion depth equals the depth of the type tree, and the clone shares no child
		// Type objects with ori.
		Iterator<Type> i = ori.getChildren().iterator();
		while (i.hasNext()) {
			clone.getChildren().add(copy(i.next()));
		}
		return clone;
	}

	@Override
	public Node createNodeAdd(Node left, Node right)
	{
		// Binary layout used by every two-operand builder: child 0 is left, child 1 is right.
		// Neither operand is checked, so a null is stored as a child and the positions stay fixed.
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_ADD);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeAddress(Node arg)
	{
		// Unary layout: a single child holding the operand.
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_ADDRESS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeAliasCall(String name)
	{
		// Gives a NODE_CALL with one child, a NODE_VARIABLE for name, and no argument child. It
		// shares its ID with createNodeFunctionCall, so readers tell the two apart by child count;
		// createNodeAliasCall("f") gives CALL[VARIABLE "f"].
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_CALL);
		node.getChildren().add(createNodeVariable(name));
		return node;
	}

	@Override
	public Node createNodeAnd (Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_AND);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeArrayAccess(Node array, Node index)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_ARRAY);
		node.getChildren().add(array);
		node.getChildren().add(index);
		return node;
	}

	@Override
	public Node createNodeBitwiseAnd (Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BITWISE_AND);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeBitwiseNot (Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BITWISE_NOT);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeBitwiseOr (Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BITWISE_OR);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeBitwiseXor (Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BITWISE_XOR);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeBloc()
	{
		// Empty block with no children, the same result as the list version given a null list.
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BLOC);
		return node;
	}

	@Override
	public Node createNodeBloc(List<Node> content)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BLOC);
		// A null list gives an empty block, and null entries are dropped; the list [a, null, b]
		// gives the children [a, b], so child positions here need not match list indexes.
		if (content != null) {
			for (Node child : content) if (child != null) node.getChildren().add(child);
		}
		return node;
	}

	@Override
	public Node createNodeBreak()
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_BREAK);
		return node;
	}

	@Override
	public Node createNodeComment(String text)
	{
		// NodeValue with the text stored as a VALUE_STRING; variables, gotos, string labels and
		// enter nodes have the same shape and differ only by NodeID.
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_COMMENT);
		node.setValue(createValueString(text));
		return node;
	}

	@Override
	public Node createNodeConstantBoolean(boolean v)
	{
		NodeValue node = createNodeValue ();
		// Every constant builder uses NODE_CONSTANT, so the literal's kind is read from the
		// ValueID of the attached value, here VALUE_BOOLEAN.
		node.setNodeID(NodeID.NODE_CONSTANT);
		node.setValue(createValueBoolean(v));
		return node;
	}

	@Override
	public Node createNodeConstantByte(byte v)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_CONSTANT);
		node.setValue(createValueByte(v));
		return node;
	}

	@Override
	public Node createNodeConstantCharacter(char v)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_CONSTANT);
		node.setValue(createValueCharacter(v));
		return node;
	}

	@Override
	public Node createNodeConstantInteger(int v)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_CONSTANT);
		// The int widens to the long taken by createValueInteger, so a constant 5 is stored as the
		// long 5 with VALUE_INTEGER.
		node.setValue(createValueInteger(v));
		return node;
	}

	@Override
	public Node createNodeConstantReal(double v)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_CONSTANT);
		node.setValue(createValueReal(v));
		return node;
	}

	@Override
	public Node createNodeConstantString(String v)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_CONSTANT);
		node.setValue(createValueString(v));
		return node;
	}

	@Override
	public Node createNodeContinue()
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_CONTINUE);
		return node;
	}

	@Override
	public Node createNodeConverter(Node arg, Type type)
	{
		Node node = createNode ();
		// The operand is child 0, while the target type sits in the node's type field and not in
		// the child list.
		node.setNodeID(NodeID.NODE_CONVERTER);
		node.getChildren().add(arg);
		node.setType(type);
		return node;
	}

	@Override
	public Node createNodeDelete(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_DELETE);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeDiv(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_DIV);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeEquate(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_EQ);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeFor(Node init, Node cond, Node inc, Node inst)
	{
		// Four children at fixed positions: init, condition, increment, body. None is checked for
		// null, so an empty clause still keeps its slot and the body is always child 3.
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_FOR);
		node.getChildren().add(init);
		node.getChildren().add(cond);
		node.getChildren().add(inc);
		node.getChildren().add(inst);
		return node;
	}

	@Override
	public Node createNodeFunctionCall(Node function, Node args)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_CALL);
		node.getChildren().add(function);
		// Arguments are optional; without them the call has the single child that
		// createNodeAliasCall also gives.
		if (args != null) node.getChildren().add(args);
		return node;
	}

	@Override
	public Node createNodeGoto(String label)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_GOTO);
		node.setValue(createValueString(label));
		return node;
	}

	@Override
	public Node createNodeGreater(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_GT);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeGreaterEqual(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_GE);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeIf(Node cond, Node inst_true, Node inst_false)
	{
		// The condition, then-branch and else-branch take children 0 to 2; inst_false is added
		// even when null, so an if without else still has three children.
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_IF);
		node.getChildren().add(cond);
		node.getChildren().add(inst_true);
		node.getChildren().add(inst_false);
		return node;
	}

	@Override
	public Node createNodeInit(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_INIT);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeInstruction_For_Expression(Node expr)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_INST_FOR_EXPR);
		node.getChildren().add(expr);
		return node;
	}

	@Override
	public Node createNodeLabel(String name)
	{
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_LABEL);
		node.setValue(createValueString(name));
		return node;
	}

	@Override
	public Node createNodeLabel(long value)
	{
		// Numeric labels share NODE_LABEL with named labels; only the value's ID, VALUE_INTEGER
		// here or VALUE_STRING, separates them.
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_LABEL);
		node.setValue(createValueInteger(value));
		return node;
	}

	@Override
	public Node createNodeLess(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_LT);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeLessEqual(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_LE);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeMinus(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_MINUS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeMod(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_MOD);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeMult(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_MULT);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeNew(Type type)
	{
		// Holds only the type to allocate, in the type field, and no children.
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_NEW);
		node.setType(type);
		return node;
	}

	@Override
	public Node createNodeNot(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_NOT);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeNotEquate(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_NE);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeFieldAccess(Node obj, Node place)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_ACCESS);
		node.getChildren().add(obj);
		node.getChildren().add(place);
		return node;
	}

	@Override
	public Node createNodeOr(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_OR);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodePlus(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_PLUS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeReference (Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_REF);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodePostDec(Node arg)
	{
		Node node = createNode ();
		// Post and pre increment and decrement builders differ only by NodeID; each has one child,
		// the operand.
		node.setNodeID(NodeID.NODE_POST_MOINSMOINS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodePostInc(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_POST_PLUSPLUS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodePreDec(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_PRE_MOINSMOINS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodePreInc(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_PRE_PLUSPLUS);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeRepeat(Node cond, Node inst)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_REPEAT);
		node.getChildren().add(cond);
		node.getChildren().add(inst);
		return node;
	}

	@Override
	public Node createNodeReturn(Node result)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_RETURN);
		// A bare return has no children; with a result it has exactly one.
		if (result != null) node.getChildren().add(result);
		return node;
	}

	@Override
	public Node createNodeSelfAdd(Node self, Node arg)
	{
		Node node = createNode ();
		// Compound assignment layout shared by the Self builders and createNodeSet: child 0 is the
		// target, child 1 the value combined with or stored into it.
		node.setNodeID(NodeID.NODE_SELF_ADD);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfAnd(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_AND);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSet(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SET);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfDiv(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_DIV);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfMod(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_MOD);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfMult(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_MULT);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfOr(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_OR);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfShiftLeft(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_SL);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfShiftRight(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_SR);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfSub(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_SUB);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfUnsignedShiftRight(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_USR);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSelfXor(Node self, Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SELF_XOR);
		node.getChildren().add(self);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeShiftLeft(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SHIFTLEFT);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeShiftRight(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SHIFTRIGHT);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeSizeOf(Type type)
	{
		Node node = createNode ();
		// Sizeof of a type keeps the type in the node's type field with no children, while the
		// Node overload uses a different ID and one child, so readers pick the form by NodeID.
		node.setNodeID(NodeID.NODE_SIZEOF_TYPE);
		node.setType(type);
		return node;
	}

	@Override
	public Node createNodeSizeOf(Node arg)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SIZEOF_NODE);
		node.getChildren().add(arg);
		return node;
	}

	@Override
	public Node createNodeSub(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SUB);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeSwitch(Node condition, Node inst)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_SWITCH);
		node.getChildren().add(condition);
		node.getChildren().add(inst);
		return node;
	}

	@Override
	public Node createNodeTernaryIf(Node cond, Node inst_true, Node inst_false)
	{
		Node node = createNode ();
		// Same three-child layout as createNodeIf, with its own ID.
		node.setNodeID(NodeID.NODE_TERNARY_IF);
		node.getChildren().add(cond);
		node.getChildren().add(inst_true);
		node.getChildren().add(inst_false);
		return node;
	}

	@Override
	public Node createNodeUnsignedShiftRight(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_USHIFTRIGHT);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeVariable(String name)
	{
		// The variable name is stored as a VALUE_STRING; there is no link to a symbol at this
		// point.
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_VARIABLE);
		node.setValue(createValueString(name));
		return node;
	}

	@Override
	public Node createNodeWhile(Node cond, Node inst)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_WHILE);
		node.getChildren().add(cond);
		node.getChildren().add(inst);
		return node;
	}

	@Override
	public Node createNodeXor(Node left, Node right)
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_XOR);
		node.getChildren().add(left);
		node.getChildren().add(right);
		return node;
	}

	@Override
	public Node createNodeEnter(String name)
	{
		// The entered name is kept as a VALUE_STRING; the matching leave node carries no value.
		NodeValue node = createNodeValue ();
		node.setNodeID(NodeID.NODE_ENTER);
		node.setValue(createValueString(name));
		return node;
	}

	@Override
	public Node createNodeLeave()
	{
		Node node = createNode ();
		node.setNodeID(NodeID.NODE_LEAVE);
		return node;
	}

	@Override
	public Node createNodeExtend(Object extend) {
		// Uses NodeExtend, which holds an arbitrary object as given, under the single ID
		// NODE_EXTEND.
		NodeExtend node = createNodeExtend ();
		node.setNodeID(NodeID.NODE_EXTEND);
		node.setExtend(extend);
		return node;
	}

	@Override
	public Symbol createSymbolArray(String name)
	{
		// Array symbols get only a name and an ID; no type is set here.
		Symbol symbol =  createSymbol ();
		symbol.setSymbolID(SymbolID.SYMB_ARRAY);
		symbol.setName(name);
		return symbol;
	}

	@Override
	public SymbolMap createSymbolEnum(String name, Type type)
	{
		// Enum, record and variant symbols are SymbolMap objects carrying both a name and a type;
		// they differ only by SymbolID.
		SymbolMap symbol =  createSymbolMap ();
		symbol.setSymbolID(SymbolID.SYMB_ENUM);
		symbol.setName(name);
		symbol.setType(type);
		return symbol;
	}

	@Override
	public SymbolFunction createSymbolFunction(String name)
	{
		// A function symbol created without code has its code set to null.
		return createSymbolFunction (name, null);
	}

	@Override
	public SymbolFunction createSymbolFunction(String name, Node code)
	{
		SymbolFunction symbol =  createSymbolFunction ();
		symbol.setSymbolID(SymbolID.SYMB_FUNCTION);
		symbol.setName(name);
		symbol.setCode(code);
		return symbol;
	}

	@Override
	public Symbol createSymbolKeyword(String name, int keyword)
	{
		// The keyword's token number is kept as given, so a lookup of the name can return it.
		SymbolKeyword symbol =  createSymbolKeyword ();
		symbol.setSymbolID(SymbolID.SYMB_KEYWORD);
		symbol.setName(name);
		symbol.setToken(keyword);
		return symbol;
	}

	@Override
	public SymbolFunction createSymbolNodeAlias(String name, Node code)
	{
		// Node aliases reuse the SymbolFunction class with its code slot, and SYMB_NODEALIAS
		// separates them from real functions.
		SymbolFunction symbol =  createSymbolFunction ();
		symbol.setSymbolID(SymbolID.SYMB_NODEALIAS);
		symbol.setName(name);
		symbol.setCode(code);
		return symbol;
	}

	@Override
	public SymbolMap createSymbolPackage(String name)
	{
		// Package and table symbols are SymbolMap objects with a name only and no type set.
		SymbolMap symbol =  createSymbolMap ();
		symbol.setSymbolID(SymbolID.SYMB_PACKAGE);
		symbol.setName(name);
		return symbol;
	}

	@Override
	public SymbolMap createSymbolRecord(String name, Type type)
	{
		SymbolMap symbol =  createSymbolMap ();
		symbol.setSymbolID(SymbolID.SYMB_RECORD);
		symbol.setName(name);
		symbol.setType(type);
		return symbol;
	}

	@Override
	public SymbolMap createSymbolTable(String name)
	{
		SymbolMap symbol =  createSymbolMap ();
		symbol.setSymbolID(SymbolID.SYMB_TABLE);
		symbol.setName(name);
		return symbol;
	}

	@Override
	public Symbol createSymbolTypeAlias(String name, Type type)
	{
		Symbol symbol =  createSymbol ();
		symbol.setSymbolID(SymbolID.SYMB_TYPEALIAS);
		symbol.setName(name);
		symbol.setType(type);
		return symbol;
	}

	@Override
	public Symbol createSymbolConstant(String name, long value) {
		Symbol symbol =  createSymbol ();
		symbol.setSymbolID(SymbolID.SYMB_CONSTANT);
		symbol.setName(name);
		// The number is wrapped through createValueInteger, so a constant symbol's value is read
		// as a long with VALUE_INTEGER.
		symbol.setValue(createValueInteger(value));
		return symbol;
	}

	@Override
	public Symbol createSymbolVariable(String name)
	{
		Symbol symbol =  createSymbol ();
		symbol.setSymbolID(SymbolID.SYMB_VARIABLE);
		symbol.setName(name);
		return symbol;
	}

	@Override
	public SymbolMap createSymbolVariant(String name, Type type)
	{
		SymbolMap symbol =  createSymbolMap ();
		symbol.setSymbolID(SymbolID.SYMB_VARIANT);
		symbol.setName(name);
		symbol.setType(type);
		return symbol;
	}

	@Override
	public SymbolVista createSymbolVista(String name)
	{
		SymbolVista symbol =  createSymbolVista ();
		symbol.setSymbolID(SymbolID.SYMB_VISTA);
		symbol.setName(name);
		return symbol;
	}

	@Override
	public Type createTypeAlias(String name)
	{
		// Produces a TYPE_NAME, the same kind the name case of copy rebuilds, and not a separate
		// alias kind.
		TypeNamed type =  createTypeNamed ();
		type.setTypeID(TypeID.TYPE_NAME);
		type.setName(name);
		return type;
	}

	@Override
	public Type createTypeArray(long size)
	{
		// Uses a plain integer basic type as the index and no cell; createTypeArray(10) gives size
		// 10 with one child.
		return createTypeArray (size, createTypeBasic (BasicType.BASIC_INTEGER), null);
	}

	@Override
	public Type createTypeArray(long size, Type cell)
	{
		return createTypeArray (size, createTypeBasic (BasicType.BASIC_INTEGER), cell);
	}

	@Override
	public Type createTypeArray(long size, Type index, Type cell)
	{
		// Child 0 is always the index and child 1 the cell when given, so an array type has one or
		// two children.
		TypeArray type =  createTypeArray ();
		type.setTypeID(TypeID.TYPE_ARRAY);
		type.setSize(size);
		type.getChildren().add(index);
		if (cell != null)
			type.getChildren().add(cell);
		return type;
	}

	@Override
	public Type createTypeBasic(BasicType base, Length length, Signing sign)
	{
		// Central basic-type builder; the three shorter overloads fill missing parts with
		// LENGTH_NO or SIGNING_NO and then call it.
		TypeBasic type =  createTypeBasic ();
		type.setTypeID(TypeID.TYPE_BASIC);
		type.setBasicType(base);
		type.setLength(length);
		type.setSigning(sign);
		return type;
	}

	@Override
	public Type createTypeBasic(BasicType base, Signing sign) {
		return createTypeBasic (base, Length.LENGTH_NO, sign);
	}

	@Override
	public Type createTypeBasic(BasicType base, Length length) {
		return createTypeBasic (base, length, Signing.SIGNING_NO);
	}

	@Override
	public Type createTypeBasic(BasicType base) {
		return createTypeBasic (base, Length.LENGTH_NO, Signing.SIGNING_NO);
	}

	@Override
	public Type createTypeError()
	{
		// Built once on the first call and then returned unchanged; because the field is static,
		// the object comes from the factory of whichever instance called first.
		if (typeError == null) {
			typeError = createType ();
			typeError.setTypeID(TypeID.TYPE_ERROR);
		}
		return typeError;
	}

	@Override
	public Type createTypeFree()
	{
		// Kind TYPE_FREE, a plain type with no name.
		Type type =  createType ();
		type.setTypeID(TypeID.TYPE_FREE);
		return type;
	}

	@Override
	public Type createTypeFunction(Type codomain, Type domain)
	{
		Type type =  createType ();
		type.setTypeID(TypeID.TYPE_FUNCTION);
		// Child 0 is the result type and child 1, when present, the parameter type;
		// createTypeFunction(codomain) gives a single child.
		type.getChildren().add(codomain);
		if (domain != null)
			type.getChildren().add(domain);
		return type;
	}

	@Override
	public Type createTypeFunction(Type codomain)
	{
		return createTypeFunction (codomain, null);
	}

	@Override
	public Type createTypeNotError()
	{
		// Same caching as createTypeError, for the TYPE_NOTERROR marker.
		if (typeNotError == null) {
			typeNotError = createType ();
			typeNotError.setTypeID(TypeID.TYPE_NOTERROR);
		}
		return typeNotError;
	}

	@Override
	public Type createTypeOK()
	{
		// Same caching as createTypeError, for the TYPE_OK marker.
		if (typeOk == null) {
			typeOk = createType ();
			typeOk.setTypeID(TypeID.TYPE_OK);
		}
		return typeOk;
	}

	@Override
	public Type createTypeProduct()
	{
		// Created with no children.
		Type type =  createType ();
		type.setTypeID(TypeID.TYPE_PRODUCT);
		return type;
	}

	@Override
	public Type createTypeQualifier(Qualifier qualifier)
	{
		TypeQualifier type =  createTypeQualifier ();
		type.setTypeID(TypeID.TYPE_QUALIFIER);
		type.setQualifier(qualifier);
		return type;
	}

	@Override
	public Type createTypeRecord(String name)
	{
		TypeNamed type =  createTypeNamed ();
		// Same TypeNamed class as createTypeAlias; only TYPE_RECORD against TYPE_NAME separates a
		// record from a named type.
		type.setTypeID(TypeID.TYPE_RECORD);
		type.setName(name);
		return type;
	}

	@Override
	public Type createTypeReference(Type real)
	{
		Type type =  createType ();
		// The referenced type becomes the single child; with null the reference has no children.
		type.setTypeID(TypeID.TYPE_REF);
		if (real != null)
			type.getChildren().add(real);
		return type;
	}

	@Override
	public Value createValueBoolean(boolean v) {
		// Each value builder sets a ValueID and exactly one typed field, so the ID tells readers
		// which getter holds the data.
		Value value = createValue ();
		value.setValueID(ValueID.VALUE_BOOLEAN);
		value.setBoolValue(v);
		return value;
	}

	@Override
	public Value createValueByte(byte v) {
		Value value = createValue ();
		value.setValueID(ValueID.VALUE_BYTE);
		value.setByteValue(v);
		return value;
	}

	@Override
	public Value createValueCharacter(char v) {
		Value value = createValue ();
		value.setValueID(ValueID.VALUE_CHAR);
		value.setCharValue(v);
		return value;
	}

	@Override
	public Value createValueInteger(long v) {
		Value value = createValue ();
		value.setValueID(ValueID.VALUE_INTEGER);
		// Stores the number as a long; byte and char values keep their own IDs and setters instead
		// of going through this one.
		value.setLongValue(v);
		return value;
	}

	@Override
	public Value createValueReal(double v) {
		Value value = createValue ();
		value.setValueID(ValueID.VALUE_REAL);
		value.setDoubleValue(v);
		return value;
	}

	@Override
	public Value createValueString(String v) {
		// Strings are stored as given, including null, with no copy or check.
		Value value = createValue ();
		value.setValueID(ValueID.VALUE_STRING);
		value.setStringValue(v);
		return value;
	}

}
