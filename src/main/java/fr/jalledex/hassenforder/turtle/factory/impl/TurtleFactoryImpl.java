/*
 * Builds each turtle command node through one private helper, createTurtle. The helper asks a
 * CFactory for an extension node named after the command and appends the operands to it. Every
 * public method only fixes the command name and passes its arguments on.
 */
package fr.jalledex.hassenforder.turtle.factory.impl;

import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.factory.CFactory;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;
import fr.jalledex.hassenforder.turtle.factory.TurtleFactory;

/**
 * Each command is a NODE_EXTEND node whose extend payload is the command's name, such as
 * "TURTLE_GO", and whose children are the arguments in parameter order. Nothing here runs a
 * command: the caller's extension visitor does.
 */
public class TurtleFactoryImpl implements TurtleFactory {

	/**
	 * Created lazily by getFactory, once per TurtleFactoryImpl, so constructing this class creates
	 * no CFactoryImpl.
	 */
	private CFactory factory = null;

	private CFactory getFactory() {
		if (factory == null)
			factory = new CFactoryImpl();
		return factory;
	}

	private Node createTurtle (String name, Node... arguments) {
		Node node = getFactory().createNodeExtend(name);
		// Operands are added in the order given, e.g. createTurtleGo(x, y) yields children [x, y];
		// commands without operands add no children.
		for (Node argument : arguments) node.getChildren().add(argument);
		return node;
	}

	@Override
	public Node createTurtleDown(Node direction) {
		return createTurtle ("TURTLE_DOWN", direction);
	}

	@Override
	public Node createTurtleFrame(Node x, Node y) {
		return createTurtle ("TURTLE_FRAME", x, y);
	}

	@Override
	public Node createTurtleGo(Node x, Node y) {
		return createTurtle ("TURTLE_GO", x, y);
	}

	@Override
	public Node createTurtleHome() {
		return createTurtle ("TURTLE_HOME");
	}

	@Override
	public Node createTurtleInk(Node ink) {
		return createTurtle ("TURTLE_INK", ink);
	}

	@Override
	public Node createTurtleLeft(Node direction) {
		return createTurtle ("TURTLE_LEFT", direction);
	}

	@Override
	public Node createTurtleMove(Node direction) {
		return createTurtle ("TURTLE_MOVE", direction);
	}

	@Override
	public Node createTurtleOff() {
		return createTurtle ("TURTLE_OFF");
	}

	@Override
	public Node createTurtleOn() {
		return createTurtle ("TURTLE_ON");
	}

	@Override
	public Node createTurtlePlot(Node text) {
		return createTurtle ("TURTLE_PLOT", text);
	}

	@Override
	public Node createTurtleRight(Node direction) {
		return createTurtle ("TURTLE_RIGHT", direction);
	}

	@Override
	public Node createTurtleTurn(Node angle) {
		return createTurtle ("TURTLE_TURN", angle);
	}

	@Override
	public Node createTurtleUp(Node direction) {
		return createTurtle ("TURTLE_UP", direction);
	}

}
