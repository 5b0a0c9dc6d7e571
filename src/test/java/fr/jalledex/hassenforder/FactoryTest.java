/*
 * Checks the tree layouts the C and Logo factories build: child order and null slots, node, type
 * and symbol ids, and the nodes that Logo turtle constructs expand into.
 */
package fr.jalledex.hassenforder;

import static org.junit.jupiter.api.Assertions.*;

import fr.jalledex.hassenforder.ast.*;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;
import fr.jalledex.hassenforder.logo.factory.impl.LogoFactoryImpl;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class FactoryTest {

	@Test
	void cTreesKeepTheirLayout() {
		CFactoryImpl c = new CFactoryImpl();
		Node cond = c.createNodeConstantBoolean(true);
		Node then = c.createNodeBreak();
		Node ifNode = c.createNodeIf(cond, then, null);
		assertEquals(NodeID.NODE_IF, ifNode.getNodeID());
		// A missing else stays as a null third child, so children are addressed by position.
		assertEquals(Arrays.asList(cond, then, null), ifNode.getChildren());

		Node call = c.createNodeFunctionCall(c.createNodeVariable("f"), null);
		assertEquals(NodeID.NODE_CALL, call.getNodeID());
		assertEquals("f", ((NodeValue) call.getChildren().get(0)).getValue().getStringValue());
		// A null argument block adds no child, leaving only the callee variable, whose name is
		// held as a string value.
		assertEquals(1, call.getChildren().size());

		Type array = c.createTypeArray(3, c.createTypeBasic(BasicType.BASIC_REAL));
		assertEquals(TypeID.TYPE_ARRAY, array.getTypeID());
		assertEquals(3, ((TypeArray) array).getSize());
		// Child 0 is an integer basic type and child 1 the real element type, so the element is
		// read at index 1.
		assertEquals(BasicType.BASIC_INTEGER, ((TypeBasic) array.getChildren().get(0)).getBasicType());
		assertEquals(BasicType.BASIC_REAL, ((TypeBasic) array.getChildren().get(1)).getBasicType());

		Symbol constant = c.createSymbolConstant("N", 3000000000L);
		assertEquals(SymbolID.SYMB_CONSTANT, constant.getSymbolID());
		assertEquals(3000000000L, constant.getValue().getLongValue());
	}

	@Test
	void logoLoopsFunctionsAndTurtleCommands() {
		LogoFactoryImpl logo = new LogoFactoryImpl();
		Node count = logo.createNodeConstantReal(4.0);
		Node body = logo.createTurtleHome();
		Node loop = logo.createTurtleLoop(count, body);
		// A Logo loop expands to a for node whose test compares counter l_0 with the count node
		// itself, not a copy, and whose fourth child is the body.
		assertEquals(NodeID.NODE_FOR, loop.getNodeID());
		assertEquals(NodeID.NODE_SET, loop.getChildren().get(0).getNodeID());
		Node test = loop.getChildren().get(1);
		assertEquals(NodeID.NODE_LT, test.getNodeID());
		assertEquals("l_0", ((NodeValue) test.getChildren().get(0)).getValue().getStringValue());
		assertSame(count, test.getChildren().get(1));
		assertSame(body, loop.getChildren().get(3));

		SymbolFunction function = logo.createTurtleFunction("f");
		// Turtle functions come with parameters $1 to $4 at ids 1 to 4.
		for (int id = 1; id <= 4; id++) assertEquals("$" + id, Helper.get(function.getTable(), id).getName());

		Node x = logo.createNodeConstantInteger(1);
		Node y = logo.createNodeConstantInteger(2);
		Node go = logo.createTurtleGo(x, y);
		assertEquals(NodeID.NODE_EXTEND, go.getNodeID());
		assertEquals("TURTLE_GO", ((NodeExtend) go).getExtend());
		assertEquals(Arrays.asList(x, y), go.getChildren());
		assertEquals("TURTLE_PLOT", ((NodeExtend) logo.createTurtlePlot(x)).getExtend());
	}

}
