/*
 * Declares one method per turtle command, each returning the command as a Node. Operands are
 * passed as Nodes: none for home, on and off, two for frame and go, and one for every other
 * command.
 */
package fr.jalledex.hassenforder.turtle.factory;

import fr.jalledex.hassenforder.ast.Node;

/**
 * Builds the turtle commands as extension nodes; the arguments become their children in order.
 */
public interface TurtleFactory {

	public Node createTurtleDown (Node direction);
	public Node createTurtleFrame (Node x, Node y);
	public Node createTurtleGo (Node x, Node y);
	public Node createTurtleHome ();
	public Node createTurtleInk (Node ink);
	public Node createTurtleLeft (Node direction);
	public Node createTurtleMove (Node direction);
	public Node createTurtleOff ();
	public Node createTurtleOn ();
	public Node createTurtlePlot (Node text);
	public Node createTurtleRight (Node direction);
	public Node createTurtleTurn (Node angle);
	public Node createTurtleUp (Node direction);

}
