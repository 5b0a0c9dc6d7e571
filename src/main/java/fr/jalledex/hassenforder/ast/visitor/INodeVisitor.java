/*
 * Contract for visiting syntax-tree nodes: one dispatch entry, hooks for extension and
 * unrecognized nodes, a delegate setter, and begin/end callbacks.
 */
package fr.jalledex.hassenforder.ast.visitor;

import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;

public interface INodeVisitor {

	public void visit (Node node) ;
	public void visit_NodeExtend (NodeExtend node) ;
	public void visit_NodeOther (Node node) ;
	public void setExtendVisitor (INodeVisitor extendVisitor) ;
	public void begin() ;
	public void end() ;

}
