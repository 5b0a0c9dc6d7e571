/*
 * Adds to Node one settable slot typed only as Object.
 */
package fr.jalledex.hassenforder.ast;

public interface NodeExtend extends Node {

	Object getExtend();
	void setExtend(Object value);

}
