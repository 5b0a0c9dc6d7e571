/*
 * Adds to Node one settable Value, read through getValue.
 */
package fr.jalledex.hassenforder.ast;

public interface NodeValue extends Node {

	Value getValue();
	void setValue(Value value);

}
