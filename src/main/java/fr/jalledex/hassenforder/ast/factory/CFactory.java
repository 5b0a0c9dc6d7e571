/*
 * Declares one creation method for each kind of tree element: expression and statement nodes,
 * types, symbols and values, plus a copy operation for types. Nodes are built bottom-up. Operator
 * and statement methods take child Nodes that already exist, so callers create leaves such as
 * constants and variables first and pass them in. Type and symbol methods likewise take Types or
 * Nodes built earlier as their definitions. The return types split the symbols: functions and node
 * aliases yield SymbolFunction, records, variants, enums, packages and tables yield SymbolMap, and
 * vistas yield SymbolVista.
 */
package fr.jalledex.hassenforder.ast.factory;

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

import java.util.List;

public interface CFactory {

	/**
	 * The only method here that takes an existing element to derive a new one, rather than taking
	 * the parts to build it.
	 */
	public Type copy (Type type);

	/**
	 * There are two block overloads: one makes an empty block, the other is built from a list of
	 * child nodes that already exist.
	 */
	public Node createNodeBloc ();
	public Node createNodeBloc (List<Node> nodes);
	public Node createNodeComment (String comment);
	public Node createNodeConstantBoolean (boolean value);
	public Node createNodeConstantByte (byte value);
	public Node createNodeConstantCharacter (char value);
	public Node createNodeConstantInteger (int value);
	public Node createNodeConstantReal (double value);
	public Node createNodeConstantString (String value);
	/**
	 * Variables are named by a string identifier rather than by a Symbol object, and so are gotos,
	 * enters and alias calls.
	 */
	public Node createNodeVariable (String nameId);

	/**
	 * Labels have two overloads, one by name and one by a numeric long id, while createNodeGoto
	 * below accepts only a name.
	 */
	public Node createNodeLabel (String nameId);
	public Node createNodeLabel (long id);

	/**
	 * Unary operators take one child node, and the binary ones below take a left and a right
	 * operand node.
	 */
	public Node createNodeBitwiseNot (Node node);
	public Node createNodeBitwiseAnd (Node left, Node right);
	public Node createNodeBitwiseOr (Node left, Node right);
	public Node createNodeBitwiseXor (Node left, Node right);
	/**
	 * The converter is the only expression that pairs a child node with a target Type.
	 */
	public Node createNodeConverter (Node node, Type type);
	public Node createNodeMinus (Node node);
	public Node createNodeNot (Node node);
	public Node createNodePlus (Node node);
	public Node createNodePostDec (Node node);
	public Node createNodePostInc (Node node);
	public Node createNodePreDec (Node node);
	public Node createNodePreInc (Node node);
	public Node createNodeAdd (Node left, Node right);
	public Node createNodeAnd (Node left, Node right);
	public Node createNodeDiv (Node left, Node right);
	public Node createNodeEquate (Node left, Node right);
	public Node createNodeGreater (Node left, Node right);
	public Node createNodeGreaterEqual (Node left, Node right);
	public Node createNodeLess (Node left, Node right);
	public Node createNodeLessEqual (Node left, Node right);
	public Node createNodeMod (Node left, Node right);
	public Node createNodeMult (Node left, Node right);
	public Node createNodeNotEquate (Node left, Node right);
	public Node createNodeOr (Node left, Node right);
	public Node createNodeShiftLeft (Node left, Node right);
	public Node createNodeShiftRight (Node left, Node right);
	public Node createNodeSub (Node left, Node right);
	public Node createNodeUnsignedShiftRight (Node left, Node right);
	public Node createNodeXor (Node left, Node right);
	public Node createNodeTernaryIf (Node condition, Node left, Node right);

	/**
	 * Init, Set and the Self family share the (left, right) shape of the binary operators, and
	 * each Self name matches an arithmetic, bitwise or shift operator above.
	 */
	public Node createNodeInit (Node left, Node right);
	public Node createNodeSet (Node left, Node right);
	public Node createNodeSelfAdd (Node left, Node right);
	public Node createNodeSelfAnd (Node left, Node right);
	public Node createNodeSelfDiv (Node left, Node right);
	public Node createNodeSelfMod (Node left, Node right);
	public Node createNodeSelfMult (Node left, Node right);
	public Node createNodeSelfOr (Node left, Node right);
	public Node createNodeSelfShiftLeft (Node left, Node right);
	public Node createNodeSelfShiftRight (Node left, Node right);
	public Node createNodeSelfSub (Node left, Node right);
	public Node createNodeSelfUnsignedShiftRight (Node left, Node right);
	public Node createNodeSelfXor (Node left, Node right);

	/**
	 * The access forms reuse the binary (left, right) shape, so a function call's arguments reach
	 * the factory as a single right node.
	 */
	public Node createNodeFieldAccess (Node left, Node right);
	public Node createNodeArrayAccess (Node left, Node right);
	public Node createNodeFunctionCall (Node left, Node right);
	public Node createNodeReference (Node node);
	public Node createNodeAddress (Node node);

	public Node createNodeAliasCall (String nameId);

	/**
	 * new is the only node built from a Type alone, while delete takes an expression Node.
	 */
	public Node createNodeNew (Type type);
	public Node createNodeDelete (Node node);
	/**
	 * sizeof has two overloads, one on a Type and one on an expression Node.
	 */
	public Node createNodeSizeOf (Type type);
	public Node createNodeSizeOf (Node expression);

	public Node createNodeInstruction_For_Expression (Node node);
	public Node createNodeRepeat (Node expression, Node block);
	public Node createNodeFor (Node init, Node condition, Node incr, Node block);
	/**
	 * The parameter names allow either a block or a single instruction for each branch.
	 */
	public Node createNodeIf (Node condition, Node thenBlock_or_Instruction, Node elseBlock_or_Instruction);
	public Node createNodeReturn (Node expression);
	/**
	 * The cases and the default reach the factory as one node, not as a list.
	 */
	public Node createNodeSwitch (Node selector, Node cases_or_Default);
	public Node createNodeWhile (Node expression, Node block);
	public Node createNodeGoto (String nameId);
	public Node createNodeBreak ();
	public Node createNodeContinue ();
	public Node createNodeEnter (String nameId);
	public Node createNodeLeave ();
	/**
	 * Takes an untyped Object payload, the only node method not restricted to nodes, types, names,
	 * lists or primitives.
	 */
	public Node createNodeExtend (Object extend);

	/**
	 * Basic types have four overloads, and the shorter ones leave out the length, the signing, or
	 * both.
	 */
	public Type createTypeBasic (BasicType type, Length length, Signing signing);
	public Type createTypeBasic (BasicType type, Signing signing);
	public Type createTypeBasic (BasicType type, Length length);
	public Type createTypeBasic (BasicType type);
	public Type createTypeQualifier (Qualifier qualifier);

	public Type createTypeFree ();
	public Type createTypeOK ();
	public Type createTypeError ();
	public Type createTypeNotError ();
	public Type createTypeProduct ();
	public Type createTypeRecord (String nameId);
	/**
	 * Only the size is required. The cell type and the index type are optional overloads.
	 */
	public Type createTypeArray (long size);
	public Type createTypeArray (long size, Type cell);
	public Type createTypeArray (long size, Type index, Type cell);
	public Type createTypeFunction (Type codomain);
	/**
	 * The single-argument overload gives a function type with no domain.
	 */
	public Type createTypeFunction (Type codomain, Type domain);
	public Type createTypeReference (Type type);
	public Type createTypeAlias (String nameId);

	/**
	 * Keywords pair a name with an int code.
	 */
	public Symbol createSymbolKeyword (String nameId, int code);

	public Symbol createSymbolVariable (String nameId);
	public Symbol createSymbolArray (String nameId);
	public SymbolFunction createSymbolFunction (String nameId);
	/**
	 * Functions can be declared by name only or with a definition Node, and node aliases always
	 * need a definition.
	 */
	public SymbolFunction createSymbolFunction (String nameId, Node definition);
	public SymbolFunction createSymbolNodeAlias (String nameId, Node definition);
	public Symbol createSymbolTypeAlias (String nameId, Type definition);
	/**
	 * Constant symbols carry a long value directly instead of a Node.
	 */
	public Symbol createSymbolConstant (String nameId, long value);

	public SymbolMap createSymbolRecord (String nameId, Type definition);
	public SymbolMap createSymbolVariant (String nameId, Type definition);
	public SymbolMap createSymbolEnum (String nameId, Type definition);

	public SymbolMap createSymbolPackage (String nameId);
	public SymbolMap createSymbolTable (String nameId);

	public SymbolVista createSymbolVista (String nameId);

	/**
	 * The value constructors mirror the node constants, except that integers take a long here
	 * while createNodeConstantInteger takes an int.
	 */
	public Value createValueBoolean (boolean value);
	public Value createValueCharacter (char value);
	public Value createValueByte (byte value);
	public Value createValueInteger (long value);
	public Value createValueReal (double value);
	public Value createValueString (String value);

}
