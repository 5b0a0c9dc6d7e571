/*
 * Sends a single syntax-tree node to the handler for its kind by switching on the node's ID, and
 * leaves each per-kind handler abstract for subclasses to implement. Before the call, six kinds
 * are cast to NodeValue and extension nodes are cast to NodeExtend. Extension and unrecognized
 * kinds go to an optional delegate visitor when one is set, and otherwise to overridable hooks
 * that do nothing. Dispatch covers one node only; descending into children is left to the
 * handlers, which call visit again.
 */
package fr.jalledex.hassenforder.ast.visitor;

import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;
import fr.jalledex.hassenforder.ast.NodeValue;

/**
 * A subclass must implement every abstract handler below, even for kinds it ignores; only
 * visit_NodeExtend, visit_NodeOther, begin and end have default bodies that can be left as they
 * are.
 */
public abstract class NodeVisitor implements INodeVisitor {

	// optional visitor that takes over extension and unknown nodes
	private INodeVisitor extendVisitor;

	@Override
	public void setExtendVisitor (INodeVisitor _extendVisitor) {
		extendVisitor = _extendVisitor;
	}

	/**
	 * Handles exactly one node and does not recurse, so a handler that wants a full traversal must
	 * call visit on each child itself.
	 */
	@Override
	public void visit (Node node) {

		// A null node is ignored without error, which also keeps getNodeID from being called on
		// null; handlers can therefore pass absent children straight in.
		if (node == null) return ;
		// Each case calls one handler and then breaks; a missing break would fall through and run
		// the next kind's handler on the same node.
		switch (node.getNodeID ()) {
		case NODE_BLOC:
			visit_NodeBloc (node);
			break;
		case NODE_COMMENT:
			// Comment, constant, variable, label, goto and enter IDs are cast to NodeValue, so a
			// node reporting one of these IDs must be a NodeValue instance or the cast throws
			// ClassCastException.
			visit_NodeComment ((NodeValue) node);
			break;
		case NODE_CONSTANT:
			visit_NodeConstant ((NodeValue) node);
			break;
		case NODE_VARIABLE:
			visit_NodeVariable ((NodeValue) node);
			break;
		case NODE_LABEL:
			visit_NodeLabel ((NodeValue) node);
			break;

		case NODE_BITWISE_AND:
			visit_NodeBitwiseAnd (node);
			break;
		case NODE_BITWISE_XOR:
			visit_NodeBitwiseXor (node);
			break;
		case NODE_BITWISE_NOT:
			visit_NodeBitwiseNot (node);
			break;
		case NODE_BITWISE_OR:
			visit_NodeBitwiseOr (node);
			break;
		case NODE_CONVERTER:
			visit_NodeConverter (node);
			break;
		case NODE_PLUS:
			visit_NodePlus (node);
			break;
		case NODE_MINUS:
			visit_NodeMinus (node);
			break;
		case NODE_NOT:
			visit_NodeNot (node);
			break;
		case NODE_POST_PLUSPLUS:
			visit_NodePostPlusPlus (node);
			break;
		case NODE_POST_MOINSMOINS:
			visit_NodePostMoinsMoins (node);
			break;
		case NODE_PRE_PLUSPLUS:
			visit_NodePrePlusPlus (node);
			break;
		case NODE_PRE_MOINSMOINS:
			visit_NodePreMoinsMoins (node);
			break;

		case NODE_SET:
			visit_NodeSet (node);
			break;

		case NODE_ADD:
			visit_NodeAdd (node);
			break;
		case NODE_AND:
			visit_NodeAnd (node);
			break;
		case NODE_DIV:
			visit_NodeDiv (node);
			break;
		case NODE_EQ:
			visit_NodeEq (node);
			break;
		case NODE_GT:
			visit_NodeGt (node);
			break;
		case NODE_GE:
			visit_NodeGe (node);
			break;
		case NODE_LT:
			visit_NodeLt (node);
			break;
		case NODE_LE:
			visit_NodeLe (node);
			break;
		case NODE_MOD:
			visit_NodeMod (node);
			break;
		case NODE_MULT:
			visit_NodeMult (node);
			break;
		case NODE_NE:
			visit_NodeNe (node);
			break;
		case NODE_OR:
			visit_NodeOr (node);
			break;
		case NODE_SHIFTRIGHT:
			visit_NodeShiftRight (node);
			break;
		case NODE_USHIFTRIGHT :
			visit_NodeUShiftRight (node);
			break;
		case NODE_SHIFTLEFT:
			visit_NodeShiftLeft (node);
			break;
		case NODE_SUB:
			visit_NodeSub (node);
			break;
		case NODE_XOR:
			visit_NodeXor (node);
			break;

		case NODE_TERNARY_IF:
			visit_NodeTernaryIf (node);
			break;
		case NODE_INIT:
			visit_NodeInit (node);
			break;

		case NODE_SELF_XOR:
			visit_NodeSelfXor (node);
			break;
		case NODE_SELF_ADD:
			visit_NodeSelfAdd (node);
			break;
		case NODE_SELF_AND:
			visit_NodeSelfAnd (node);
			break;
		case NODE_SELF_DIV:
			visit_NodeSelfDiv (node);
			break;
		case NODE_SELF_MOD:
			visit_NodeSelfMod (node);
			break;
		case NODE_SELF_MULT:
			visit_NodeSelfMult (node);
			break;
		case NODE_SELF_OR:
			visit_NodeSelfOr (node);
			break;
		case NODE_SELF_SL:
			visit_NodeSelfSL (node);
			break;
		case NODE_SELF_SR:
			visit_NodeSelfSR (node);
			break;
		case NODE_SELF_SUB:
			visit_NodeSelfSub (node);
			break;
		case NODE_SELF_USR:
			visit_NodeSelfUSR (node);
			break;

		case NODE_ACCESS:
			visit_NodeAccess (node);
			break;
		case NODE_ARRAY:
			visit_NodeArray (node);
			break;
		case NODE_REF:
			visit_NodeRef (node);
			break;
		case NODE_ADDRESS:
			visit_NodeAddress (node);
			break;
		case NODE_CALL:
			visit_NodeCall (node);
			break;
		case NODE_DELETE:
			visit_NodeDelete (node);
			break;
		case NODE_NEW:
			visit_NodeNew (node);
			break;
		case NODE_SIZEOF_NODE:
			visit_NodeSizeofNode (node);
			break;
		case NODE_SIZEOF_TYPE:
			visit_NodeSizeofType (node);
			break;

		case NODE_INST_FOR_EXPR:
			visit_NodeInstForExpr (node);
			break;

		case NODE_IF:
			visit_NodeIf (node);
			break;
		case NODE_FOR:
			visit_NodeFor (node);
			break;
		case NODE_REPEAT:
			visit_NodeRepeat (node);
			break;
		case NODE_WHILE:
			visit_NodeWhile (node);
			break;
		case NODE_SWITCH:
			visit_NodeSwitch (node);
			break;

		case NODE_GOTO:
			// Goto is the only control-flow kind passed as a NodeValue; break, continue and return
			// receive a plain Node.
			visit_NodeGoto ((NodeValue) node);
			break;
		case NODE_BREAK:
			visit_NodeBreak (node);
			break;
		case NODE_CONTINUE :
			visit_NodeContinue (node);
			break;
		case NODE_RETURN:
			visit_NodeReturn (node);
			break;

		case NODE_ENTER:
			// Enter is cast to NodeValue while its partner leave is not, matching the parameter
			// types of the two abstract handlers at the end of the class.
			visit_NodeEnter ((NodeValue) node);
			break;
		case NODE_LEAVE:
			visit_NodeLeave (node);
			break;

		case NODE_EXTEND:
			// When a delegate is set it receives the node through its own visit_NodeExtend and
			// this class's hook is skipped; in both branches a node with this ID must be a
			// NodeExtend or the cast fails.
			if (extendVisitor != null) extendVisitor.visit_NodeExtend ((NodeExtend) node);
			else visit_NodeExtend ((NodeExtend) node);
			break;
		default:
			// Any ID with no case above ends up here. With no delegate, the default
			// visit_NodeOther ignores it, so an unhandled kind is silently skipped rather than
			// reported.
			if (extendVisitor != null) extendVisitor.visit_NodeOther (node);
			else visit_NodeOther (node);
			break;
		}

	}

	/**
	 * Default targets when no delegate is set: both do nothing, so extension and unknown nodes
	 * pass without effect unless a subclass overrides these.
	 */
	public void visit_NodeExtend (NodeExtend node) {}
	public void visit_NodeOther (Node node) {}
	/**
	 * Both are empty here, and visit never calls them, so a caller that relies on them must invoke
	 * begin before the traversal and end after it.
	 */
	public void begin() {}
	public void end() {}

	/**
	 * There is one handler for each case in visit, and visit reaches each one through its matching
	 * case. Adding a node kind means adding both a case and a handler here, or else the new kind
	 * falls to the default branch.
	 */
	protected abstract void visit_NodeAccess (Node node);
	protected abstract void visit_NodeAdd (Node node);
	protected abstract void visit_NodeAddress (Node node);
	protected abstract void visit_NodeAnd (Node node);
	protected abstract void visit_NodeArray (Node node);
	protected abstract void visit_NodeBitwiseAnd (Node node);
	protected abstract void visit_NodeBitwiseNot (Node node);
	protected abstract void visit_NodeBitwiseOr (Node node);
	protected abstract void visit_NodeBitwiseXor (Node node);
	protected abstract void visit_NodeBloc (Node node);
	protected abstract void visit_NodeBreak (Node node);
	protected abstract void visit_NodeCall (Node node);
	protected abstract void visit_NodeComment (NodeValue node);
	protected abstract void visit_NodeConstant (NodeValue node);
	protected abstract void visit_NodeContinue (Node node);
	protected abstract void visit_NodeConverter (Node node);
	protected abstract void visit_NodeDelete (Node node);
	protected abstract void visit_NodeDiv (Node node);
	protected abstract void visit_NodeEq (Node node);
	protected abstract void visit_NodeFor (Node node);
	protected abstract void visit_NodeGt (Node node);
	protected abstract void visit_NodeGe (Node node);
	protected abstract void visit_NodeGoto (NodeValue node);
	protected abstract void visit_NodeIf (Node node);
	protected abstract void visit_NodeInit (Node node);
	protected abstract void visit_NodeInstForExpr (Node node);
	protected abstract void visit_NodeLabel (NodeValue node);
	protected abstract void visit_NodeLe (Node node);
	protected abstract void visit_NodeLt (Node node);
	protected abstract void visit_NodeMinus (Node node);
	protected abstract void visit_NodeMod (Node node);
	protected abstract void visit_NodeMult (Node node);
	protected abstract void visit_NodeNe (Node node);
	protected abstract void visit_NodeNew (Node node);
	protected abstract void visit_NodeNot (Node node);
	protected abstract void visit_NodeOr (Node node);
	protected abstract void visit_NodePlus (Node node);
	protected abstract void visit_NodePreMoinsMoins (Node node);
	protected abstract void visit_NodePrePlusPlus (Node node);
	protected abstract void visit_NodePostMoinsMoins (Node node);
	protected abstract void visit_NodePostPlusPlus (Node node);
	protected abstract void visit_NodeRef (Node node);
	protected abstract void visit_NodeRepeat (Node node);
	protected abstract void visit_NodeReturn (Node node);
	protected abstract void visit_NodeSelfAdd (Node node);
	protected abstract void visit_NodeSelfAnd (Node node);
	protected abstract void visit_NodeSelfDiv (Node node);
	protected abstract void visit_NodeSelfMult (Node node);
	protected abstract void visit_NodeSelfMod (Node node);
	protected abstract void visit_NodeSelfOr (Node node);
	protected abstract void visit_NodeSelfSL (Node node);
	protected abstract void visit_NodeSelfSR (Node node);
	protected abstract void visit_NodeSelfSub (Node node);
	protected abstract void visit_NodeSelfUSR (Node node);
	protected abstract void visit_NodeSelfXor (Node node);
	protected abstract void visit_NodeSet (Node node);
	protected abstract void visit_NodeSizeofNode (Node node);
	protected abstract void visit_NodeSizeofType (Node node);
	protected abstract void visit_NodeSub (Node node);
	protected abstract void visit_NodeSwitch (Node node);
	protected abstract void visit_NodeShiftLeft (Node node);
	protected abstract void visit_NodeShiftRight (Node node);
	protected abstract void visit_NodeUShiftRight (Node node);
	protected abstract void visit_NodeTernaryIf (Node node);
	protected abstract void visit_NodeVariable (NodeValue node);
	protected abstract void visit_NodeWhile (Node node);
	protected abstract void visit_NodeXor (Node node);

	/**
	 * Enter takes a NodeValue and leave a plain Node, mirroring the casts visit applies to these
	 * two kinds.
	 */
	protected abstract void visit_NodeEnter (NodeValue node);
	protected abstract void visit_NodeLeave (Node node);

}
