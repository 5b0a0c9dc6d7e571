/*
 * Adds to the C and turtle node factories the Logo-level builders: assignment by name, counted
 * loops, calls by name with a list or a single argument node, and function symbols.
 */
package fr.jalledex.hassenforder.logo.factory;

import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.factory.CFactory;
import fr.jalledex.hassenforder.turtle.factory.TurtleFactory;

import java.util.List;

public interface LogoFactory extends CFactory, TurtleFactory {

	public Node createTurtleSet(String name, Node expression);
	
	public Node createTurtleLoop(Node count, Node inst);
	public Node createTurtleCall(String name, List<Node> parameters);
	public Node createTurtleCall(String name, Node parameters);

	public SymbolFunction createTurtleFunction(String name);
	
}
