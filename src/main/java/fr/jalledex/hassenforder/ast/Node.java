/*
 * Declares the EMF model interface for a node: a NodeID kind, a list of child nodes, a Type, and a
 * line and row position.
 */
package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Node extends EObject {

	NodeID getNodeID();
	void setNodeID(NodeID value);

	EList<Node> getChildren();

	Type getType();
	void setType(Type value);

	int getLine();
	void setLine(int value);

	int getRow();
	void setRow(int value);

}
