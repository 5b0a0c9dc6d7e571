/*
 * Enumerates 71 node kinds as an EMF Enumerator, each with an int code from 0 to 70 and a name and
 * literal that are both its own identifier. get(String) finds a kind from text by comparing
 * literals through toString, and getByName compares names. get(int) finds a kind from a code
 * through a switch over the matching _VALUE constants. All three return null when nothing matches.
 * VALUES_ARRAY fixes the order in which the text lookups scan and backs the read-only VALUES list.
 */
package fr.jalledex.hassenforder.ast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant passes its int code, then its name, then its literal; both strings are the
 * constant's identifier, so get(String) and getByName accept the same text and differ only in
 * reading toString or getName.
 */
public enum NodeID implements Enumerator {
	/**
	 * Codes run without a gap from 0 at NODE_FIRST to 70 at NODE_EXTEND in declaration order, so
	 * ordinal() and getValue() agree for every constant. A new constant needs its code here, a
	 * matching _VALUE field, an entry in VALUES_ARRAY and a case in get(int), or one of the
	 * lookups will not find it.
	 */
	NODE_FIRST(0, "NODE_FIRST", "NODE_FIRST"), NODE_BLOC(1, "NODE_BLOC",
			"NODE_BLOC"), NODE_COMMENT(2, "NODE_COMMENT", "NODE_COMMENT"), NODE_CONSTANT(
			3, "NODE_CONSTANT", "NODE_CONSTANT"), NODE_VARIABLE(4,
			"NODE_VARIABLE", "NODE_VARIABLE"), NODE_LABEL(5, "NODE_LABEL",
			"NODE_LABEL"), NODE_BITWISE_AND(6, "NODE_BITWISE_AND",
			"NODE_BITWISE_AND"), NODE_BITWISE_XOR(7, "NODE_BITWISE_XOR",
			"NODE_BITWISE_XOR"), NODE_BITWISE_NOT(8, "NODE_BITWISE_NOT",
			"NODE_BITWISE_NOT"), NODE_BITWISE_OR(9, "NODE_BITWISE_OR",
			"NODE_BITWISE_OR"), NODE_CONVERTER(10, "NODE_CONVERTER",
			"NODE_CONVERTER"), NODE_PLUS(11, "NODE_PLUS", "NODE_PLUS"), NODE_MINUS(
			12, "NODE_MINUS", "NODE_MINUS"), NODE_NOT(13, "NODE_NOT",
			"NODE_NOT"), NODE_POST_PLUSPLUS(14, "NODE_POST_PLUSPLUS",
			"NODE_POST_PLUSPLUS"), NODE_POST_MOINSMOINS(15,
			"NODE_POST_MOINSMOINS", "NODE_POST_MOINSMOINS"), NODE_PRE_PLUSPLUS(
			16, "NODE_PRE_PLUSPLUS", "NODE_PRE_PLUSPLUS"), NODE_PRE_MOINSMOINS(
			17, "NODE_PRE_MOINSMOINS", "NODE_PRE_MOINSMOINS"), NODE_SET(18,
			"NODE_SET", "NODE_SET"), NODE_ADD(19, "NODE_ADD", "NODE_ADD"), NODE_AND(
			20, "NODE_AND", "NODE_AND"), NODE_DIV(21, "NODE_DIV", "NODE_DIV"), NODE_EQ(
			22, "NODE_EQ", "NODE_EQ"), NODE_GT(23, "NODE_GT", "NODE_GT"), NODE_GE(
			24, "NODE_GE", "NODE_GE"), NODE_LT(25, "NODE_LT", "NODE_LT"), NODE_LE(
			26, "NODE_LE", "NODE_LE"), NODE_MOD(27, "NODE_MOD", "NODE_MOD"), NODE_MULT(
			28, "NODE_MULT", "NODE_MULT"), NODE_NE(29, "NODE_NE", "NODE_NE"), NODE_OR(
			30, "NODE_OR", "NODE_OR"), NODE_SHIFTRIGHT(31, "NODE_SHIFTRIGHT",
			"NODE_SHIFTRIGHT"), NODE_USHIFTRIGHT(32, "NODE_USHIFTRIGHT",
			"NODE_USHIFTRIGHT"), NODE_SHIFTLEFT(33, "NODE_SHIFTLEFT",
			"NODE_SHIFTLEFT"), NODE_SUB(34, "NODE_SUB", "NODE_SUB"), NODE_XOR(
			35, "NODE_XOR", "NODE_XOR"), NODE_TERNARY_IF(36, "NODE_TERNARY_IF",
			"NODE_TERNARY_IF"), NODE_INIT(37, "NODE_INIT", "NODE_INIT"), NODE_SELF_XOR(
			38, "NODE_SELF_XOR", "NODE_SELF_XOR"), NODE_SELF_ADD(39,
			"NODE_SELF_ADD", "NODE_SELF_ADD"), NODE_SELF_AND(40,
			"NODE_SELF_AND", "NODE_SELF_AND"), NODE_SELF_DIV(41,
			"NODE_SELF_DIV", "NODE_SELF_DIV"), NODE_SELF_MOD(42,
			"NODE_SELF_MOD", "NODE_SELF_MOD"), NODE_SELF_MULT(43,
			"NODE_SELF_MULT", "NODE_SELF_MULT"), NODE_SELF_OR(44,
			"NODE_SELF_OR", "NODE_SELF_OR"), NODE_SELF_SL(45, "NODE_SELF_SL",
			"NODE_SELF_SL"), NODE_SELF_SR(46, "NODE_SELF_SR", "NODE_SELF_SR"), NODE_SELF_SUB(
			47, "NODE_SELF_SUB", "NODE_SELF_SUB"), NODE_SELF_USR(48,
			"NODE_SELF_USR", "NODE_SELF_USR"), NODE_ACCESS(49, "NODE_ACCESS",
			"NODE_ACCESS"), NODE_ARRAY(50, "NODE_ARRAY", "NODE_ARRAY"), NODE_REF(
			51, "NODE_REF", "NODE_REF"), NODE_ADDRESS(52, "NODE_ADDRESS",
			"NODE_ADDRESS"), NODE_CALL(53, "NODE_CALL", "NODE_CALL"), NODE_DELETE(
			54, "NODE_DELETE", "NODE_DELETE"), NODE_NEW(55, "NODE_NEW",
			"NODE_NEW"), NODE_SIZEOF_NODE(56, "NODE_SIZEOF_NODE",
			"NODE_SIZEOF_NODE"), NODE_SIZEOF_TYPE(57, "NODE_SIZEOF_TYPE",
			"NODE_SIZEOF_TYPE"), NODE_INST_FOR_EXPR(58, "NODE_INST_FOR_EXPR",
			"NODE_INST_FOR_EXPR"), NODE_IF(59, "NODE_IF", "NODE_IF"), NODE_FOR(
			60, "NODE_FOR", "NODE_FOR"), NODE_REPEAT(61, "NODE_REPEAT",
			"NODE_REPEAT"), NODE_WHILE(62, "NODE_WHILE", "NODE_WHILE"), NODE_SWITCH(
			63, "NODE_SWITCH", "NODE_SWITCH"), NODE_GOTO(64, "NODE_GOTO",
			"NODE_GOTO"), NODE_BREAK(65, "NODE_BREAK", "NODE_BREAK"), NODE_CONTINUE(
			66, "NODE_CONTINUE", "NODE_CONTINUE"), NODE_RETURN(67,
			"NODE_RETURN", "NODE_RETURN"), NODE_ENTER(68, "NODE_ENTER",
			"NODE_ENTER"), NODE_LEAVE(69, "NODE_LEAVE", "NODE_LEAVE"), NODE_EXTEND(
			70, "NODE_EXTEND", "NODE_EXTEND");

	/**
	 * These int fields repeat each constructor argument as a compile-time constant, which is what
	 * lets get(int) use them as case labels; a call such as NODE_IF.getValue() cannot be a case
	 * label. A field and its constructor argument are separate literals, so if only one changes,
	 * get(int) maps that number to a different constant from the one whose getValue() returns it.
	 */
	public static final int NODE_FIRST_VALUE = 0;

	public static final int NODE_BLOC_VALUE = 1;

	public static final int NODE_COMMENT_VALUE = 2;

	public static final int NODE_CONSTANT_VALUE = 3;

	public static final int NODE_VARIABLE_VALUE = 4;

	public static final int NODE_LABEL_VALUE = 5;

	public static final int NODE_BITWISE_AND_VALUE = 6;

	public static final int NODE_BITWISE_XOR_VALUE = 7;

	public static final int NODE_BITWISE_NOT_VALUE = 8;

	public static final int NODE_BITWISE_OR_VALUE = 9;

	public static final int NODE_CONVERTER_VALUE = 10;

	public static final int NODE_PLUS_VALUE = 11;

	public static final int NODE_MINUS_VALUE = 12;

	public static final int NODE_NOT_VALUE = 13;

	public static final int NODE_POST_PLUSPLUS_VALUE = 14;

	public static final int NODE_POST_MOINSMOINS_VALUE = 15;

	public static final int NODE_PRE_PLUSPLUS_VALUE = 16;

	public static final int NODE_PRE_MOINSMOINS_VALUE = 17;

	public static final int NODE_SET_VALUE = 18;

	public static final int NODE_ADD_VALUE = 19;

	public static final int NODE_AND_VALUE = 20;

	public static final int NODE_DIV_VALUE = 21;

	public static final int NODE_EQ_VALUE = 22;

	public static final int NODE_GT_VALUE = 23;

	public static final int NODE_GE_VALUE = 24;

	public static final int NODE_LT_VALUE = 25;

	public static final int NODE_LE_VALUE = 26;

	public static final int NODE_MOD_VALUE = 27;

	public static final int NODE_MULT_VALUE = 28;

	public static final int NODE_NE_VALUE = 29;

	public static final int NODE_OR_VALUE = 30;

	public static final int NODE_SHIFTRIGHT_VALUE = 31;

	public static final int NODE_USHIFTRIGHT_VALUE = 32;

	public static final int NODE_SHIFTLEFT_VALUE = 33;

	public static final int NODE_SUB_VALUE = 34;

	public static final int NODE_XOR_VALUE = 35;

	public static final int NODE_TERNARY_IF_VALUE = 36;

	public static final int NODE_INIT_VALUE = 37;

	public static final int NODE_SELF_XOR_VALUE = 38;

	public static final int NODE_SELF_ADD_VALUE = 39;

	public static final int NODE_SELF_AND_VALUE = 40;

	public static final int NODE_SELF_DIV_VALUE = 41;

	public static final int NODE_SELF_MOD_VALUE = 42;

	public static final int NODE_SELF_MULT_VALUE = 43;

	public static final int NODE_SELF_OR_VALUE = 44;

	public static final int NODE_SELF_SL_VALUE = 45;

	public static final int NODE_SELF_SR_VALUE = 46;

	public static final int NODE_SELF_SUB_VALUE = 47;

	public static final int NODE_SELF_USR_VALUE = 48;

	public static final int NODE_ACCESS_VALUE = 49;

	public static final int NODE_ARRAY_VALUE = 50;

	public static final int NODE_REF_VALUE = 51;

	public static final int NODE_ADDRESS_VALUE = 52;

	public static final int NODE_CALL_VALUE = 53;

	public static final int NODE_DELETE_VALUE = 54;

	public static final int NODE_NEW_VALUE = 55;

	public static final int NODE_SIZEOF_NODE_VALUE = 56;

	public static final int NODE_SIZEOF_TYPE_VALUE = 57;

	public static final int NODE_INST_FOR_EXPR_VALUE = 58;

	public static final int NODE_IF_VALUE = 59;

	public static final int NODE_FOR_VALUE = 60;

	public static final int NODE_REPEAT_VALUE = 61;

	public static final int NODE_WHILE_VALUE = 62;

	public static final int NODE_SWITCH_VALUE = 63;

	public static final int NODE_GOTO_VALUE = 64;

	public static final int NODE_BREAK_VALUE = 65;

	public static final int NODE_CONTINUE_VALUE = 66;

	public static final int NODE_RETURN_VALUE = 67;

	public static final int NODE_ENTER_VALUE = 68;

	public static final int NODE_LEAVE_VALUE = 69;

	/**
	 * 70 is the highest code, so get(int) with anything above it, or with any negative number,
	 * falls through the switch and returns null.
	 */
	public static final int NODE_EXTEND_VALUE = 70;

	/**
	 * Listed in declaration order, so VALUES_ARRAY[i].getValue() equals i for every i from 0 to
	 * 70, e.g. index 53 holds NODE_CALL with code 53. The linear searches below walk this array
	 * and so test NODE_FIRST first. Unlike values(), which returns a new copy on every call, this
	 * array is built once, and the trailing comma adds no element.
	 */
	private static final NodeID[] VALUES_ARRAY = new NodeID[] { NODE_FIRST,
			NODE_BLOC, NODE_COMMENT, NODE_CONSTANT, NODE_VARIABLE, NODE_LABEL,
			NODE_BITWISE_AND, NODE_BITWISE_XOR, NODE_BITWISE_NOT,
			NODE_BITWISE_OR, NODE_CONVERTER, NODE_PLUS, NODE_MINUS, NODE_NOT,
			NODE_POST_PLUSPLUS, NODE_POST_MOINSMOINS, NODE_PRE_PLUSPLUS,
			NODE_PRE_MOINSMOINS, NODE_SET, NODE_ADD, NODE_AND, NODE_DIV,
			NODE_EQ, NODE_GT, NODE_GE, NODE_LT, NODE_LE, NODE_MOD, NODE_MULT,
			NODE_NE, NODE_OR, NODE_SHIFTRIGHT, NODE_USHIFTRIGHT,
			NODE_SHIFTLEFT, NODE_SUB, NODE_XOR, NODE_TERNARY_IF, NODE_INIT,
			NODE_SELF_XOR, NODE_SELF_ADD, NODE_SELF_AND, NODE_SELF_DIV,
			NODE_SELF_MOD, NODE_SELF_MULT, NODE_SELF_OR, NODE_SELF_SL,
			NODE_SELF_SR, NODE_SELF_SUB, NODE_SELF_USR, NODE_ACCESS,
			NODE_ARRAY, NODE_REF, NODE_ADDRESS, NODE_CALL, NODE_DELETE,
			NODE_NEW, NODE_SIZEOF_NODE, NODE_SIZEOF_TYPE, NODE_INST_FOR_EXPR,
			NODE_IF, NODE_FOR, NODE_REPEAT, NODE_WHILE, NODE_SWITCH, NODE_GOTO,
			NODE_BREAK, NODE_CONTINUE, NODE_RETURN, NODE_ENTER, NODE_LEAVE,
			NODE_EXTEND, };

	/**
	 * Arrays.asList wraps VALUES_ARRAY without copying, and unmodifiableList rejects add, remove
	 * and set, so callers see all 71 kinds in code order but cannot change the shared array
	 * through this list.
	 */
	public static final List<NodeID> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the argument with each constant's toString, which returns its literal. A null
	 * argument never equals a literal, so it yields null rather than an exception; so does text in
	 * the wrong case, e.g. "node_call".
	 */
	public static NodeID get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NodeID result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Runs the same scan as get(String) but compares getName; because every name equals its
	 * literal here, both methods give the same result for the same text, e.g. "NODE_IF" yields
	 * NODE_IF from either.
	 */
	public static NodeID getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NodeID result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a code back to its constant, e.g. 59 returns NODE_IF and 70 returns NODE_EXTEND. The
	 * compiler rejects duplicate case labels, so two _VALUE fields holding the same number would
	 * stop the class compiling.
	 */
	public static NodeID get(int value) {
		switch (value) {
		case NODE_FIRST_VALUE:
			return NODE_FIRST;
		case NODE_BLOC_VALUE:
			return NODE_BLOC;
		case NODE_COMMENT_VALUE:
			return NODE_COMMENT;
		case NODE_CONSTANT_VALUE:
			return NODE_CONSTANT;
		case NODE_VARIABLE_VALUE:
			return NODE_VARIABLE;
		case NODE_LABEL_VALUE:
			return NODE_LABEL;
		case NODE_BITWISE_AND_VALUE:
			return NODE_BITWISE_AND;
		case NODE_BITWISE_XOR_VALUE:
			return NODE_BITWISE_XOR;
		case NODE_BITWISE_NOT_VALUE:
			return NODE_BITWISE_NOT;
		case NODE_BITWISE_OR_VALUE:
			return NODE_BITWISE_OR;
		case NODE_CONVERTER_VALUE:
			return NODE_CONVERTER;
		case NODE_PLUS_VALUE:
			return NODE_PLUS;
		case NODE_MINUS_VALUE:
			return NODE_MINUS;
		case NODE_NOT_VALUE:
			return NODE_NOT;
		case NODE_POST_PLUSPLUS_VALUE:
			return NODE_POST_PLUSPLUS;
		case NODE_POST_MOINSMOINS_VALUE:
			return NODE_POST_MOINSMOINS;
		case NODE_PRE_PLUSPLUS_VALUE:
			return NODE_PRE_PLUSPLUS;
		case NODE_PRE_MOINSMOINS_VALUE:
			return NODE_PRE_MOINSMOINS;
		case NODE_SET_VALUE:
			return NODE_SET;
		case NODE_ADD_VALUE:
			return NODE_ADD;
		case NODE_AND_VALUE:
			return NODE_AND;
		case NODE_DIV_VALUE:
			return NODE_DIV;
		case NODE_EQ_VALUE:
			return NODE_EQ;
		case NODE_GT_VALUE:
			return NODE_GT;
		case NODE_GE_VALUE:
			return NODE_GE;
		case NODE_LT_VALUE:
			return NODE_LT;
		case NODE_LE_VALUE:
			return NODE_LE;
		case NODE_MOD_VALUE:
			return NODE_MOD;
		case NODE_MULT_VALUE:
			return NODE_MULT;
		case NODE_NE_VALUE:
			return NODE_NE;
		case NODE_OR_VALUE:
			return NODE_OR;
		case NODE_SHIFTRIGHT_VALUE:
			return NODE_SHIFTRIGHT;
		case NODE_USHIFTRIGHT_VALUE:
			return NODE_USHIFTRIGHT;
		case NODE_SHIFTLEFT_VALUE:
			return NODE_SHIFTLEFT;
		case NODE_SUB_VALUE:
			return NODE_SUB;
		case NODE_XOR_VALUE:
			return NODE_XOR;
		case NODE_TERNARY_IF_VALUE:
			return NODE_TERNARY_IF;
		case NODE_INIT_VALUE:
			return NODE_INIT;
		case NODE_SELF_XOR_VALUE:
			return NODE_SELF_XOR;
		case NODE_SELF_ADD_VALUE:
			return NODE_SELF_ADD;
		case NODE_SELF_AND_VALUE:
			return NODE_SELF_AND;
		case NODE_SELF_DIV_VALUE:
			return NODE_SELF_DIV;
		case NODE_SELF_MOD_VALUE:
			return NODE_SELF_MOD;
		case NODE_SELF_MULT_VALUE:
			return NODE_SELF_MULT;
		case NODE_SELF_OR_VALUE:
			return NODE_SELF_OR;
		case NODE_SELF_SL_VALUE:
			return NODE_SELF_SL;
		case NODE_SELF_SR_VALUE:
			return NODE_SELF_SR;
		case NODE_SELF_SUB_VALUE:
			return NODE_SELF_SUB;
		case NODE_SELF_USR_VALUE:
			return NODE_SELF_USR;
		case NODE_ACCESS_VALUE:
			return NODE_ACCESS;
		case NODE_ARRAY_VALUE:
			return NODE_ARRAY;
		case NODE_REF_VALUE:
			return NODE_REF;
		case NODE_ADDRESS_VALUE:
			return NODE_ADDRESS;
		case NODE_CALL_VALUE:
			return NODE_CALL;
		case NODE_DELETE_VALUE:
			return NODE_DELETE;
		case NODE_NEW_VALUE:
			return NODE_NEW;
		case NODE_SIZEOF_NODE_VALUE:
			return NODE_SIZEOF_NODE;
		case NODE_SIZEOF_TYPE_VALUE:
			return NODE_SIZEOF_TYPE;
		case NODE_INST_FOR_EXPR_VALUE:
			return NODE_INST_FOR_EXPR;
		case NODE_IF_VALUE:
			return NODE_IF;
		case NODE_FOR_VALUE:
			return NODE_FOR;
		case NODE_REPEAT_VALUE:
			return NODE_REPEAT;
		case NODE_WHILE_VALUE:
			return NODE_WHILE;
		case NODE_SWITCH_VALUE:
			return NODE_SWITCH;
		case NODE_GOTO_VALUE:
			return NODE_GOTO;
		case NODE_BREAK_VALUE:
			return NODE_BREAK;
		case NODE_CONTINUE_VALUE:
			return NODE_CONTINUE;
		case NODE_RETURN_VALUE:
			return NODE_RETURN;
		case NODE_ENTER_VALUE:
			return NODE_ENTER;
		case NODE_LEAVE_VALUE:
			return NODE_LEAVE;
		case NODE_EXTEND_VALUE:
			return NODE_EXTEND;
		}
		// Reached for any code outside 0 to 70, e.g. 71 or -1; callers must handle the null before
		// calling methods on the result.
		return null;
	}

	/**
	 * Set once in the constructor; getValue returns it, and get(int) relies on it equalling the
	 * matching _VALUE field.
	 */
	private final int value;

	private final String name;

	/**
	 * Returned by both getLiteral and toString, so it is the text that get(String) matches.
	 */
	private final String literal;

	private NodeID(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal instead of the default Enum.toString, which gives the identifier;
	 * get(String) compares against this result, so it follows the literal rather than the
	 * identifier if the two ever differ.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
