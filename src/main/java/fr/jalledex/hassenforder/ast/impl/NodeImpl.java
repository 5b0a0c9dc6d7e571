/*
 * Implements the tree node: a node kind, an ordered list of child nodes, a type reference, and a
 * source line and row. Each setter keeps the old value and sends a SET notification only when
 * adapters are listening. The type getter replaces a proxy with the resolved object the first time
 * it is read. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs 0 to 4 and hand
 * any other ID to the superclass, so subclasses such as NodeValueImpl number their own features
 * from 5.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeID;
import fr.jalledex.hassenforder.ast.Type;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class NodeImpl extends MinimalEObjectImpl.Container implements Node {

	/**
	 * setNodeID maps null to this default, so nodeID is never null, and eIsSet reports it as set
	 * only when it differs.
	 */
	protected static final NodeID NODE_ID_EDEFAULT = NodeID.NODE_FIRST;
	protected NodeID nodeID = NODE_ID_EDEFAULT;
	/**
	 * Stays null until getChildren first creates it; eIsSet treats null and empty alike.
	 */
	protected EList<Node> children;
	protected Type type;
	protected static final int LINE_EDEFAULT = 0;
	protected int line = LINE_EDEFAULT;
	protected static final int ROW_EDEFAULT = 0;
	protected int row = ROW_EDEFAULT;

	protected NodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.NODE;
	}

	@Override
	public NodeID getNodeID() {
		return nodeID;
	}

	@Override
	public void setNodeID(NodeID newNodeID) {
		NodeID oldNodeID = nodeID;
		nodeID = newNodeID == null ? NODE_ID_EDEFAULT : newNodeID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldNodeID, nodeID));
	}

	@Override
	public EList<Node> getChildren() {
		if (children == null) {
			// The list accepts null and repeated entries, and feature ID 1 ties its change
			// notifications to the children feature.
			children = new NullableEList<Node>(Node.class, this, 1);
		}
		return children;
	}

	@Override
	public Type getType() {
		// A proxy is resolved once and the field is overwritten, so later reads return the real
		// object; RESOLVE is sent only when resolution yields a different object and someone
		// listens.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (Type)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses it when resolve is false.
	 */
	public Type basicGetType() {
		return type;
	}

	@Override
	public void setType(Type newType) {
		Type oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
	}

	@Override
	public int getLine() {
		return line;
	}

	@Override
	public void setLine(int newLine) {
		int oldLine = line;
		line = newLine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLine, line));
	}

	@Override
	public int getRow() {
		return row;
	}

	@Override
	public void setRow(int newRow) {
		int oldRow = row;
		row = newRow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRow, row));
	}

	// Feature IDs: 0 nodeID, 1 children, 2 type, 3 line, 4 row
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getNodeID();
			case 1:
				return getChildren();
			case 2:
				if (resolve) return getType();
				return basicGetType();
			case 3:
				return getLine();
			case 4:
				return getRow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setNodeID((NodeID)newValue);
				return;
			case 1:
				// Keeps the same list object: it is cleared, then the new collection's elements,
				// nulls included, are added in order.
				getChildren().clear();
				getChildren().addAll((Collection<? extends Node>)newValue);
				return;
			case 2:
				setType((Type)newValue);
				return;
			case 3:
				// The value is unboxed from Integer, so it has to be a non-null Integer.
				setLine((Integer)newValue);
				return;
			case 4:
				setRow((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setNodeID(NODE_ID_EDEFAULT);
				return;
			case 1:
				getChildren().clear();
				return;
			case 2:
				setType((Type)null);
				return;
			case 3:
				setLine(LINE_EDEFAULT);
				return;
			case 4:
				setRow(ROW_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Identity comparison is enough because enum constants are singletons.
				return nodeID != NODE_ID_EDEFAULT;
			case 1:
				return children != null && !children.isEmpty();
			case 2:
				return type != null;
			case 3:
				return line != LINE_EDEFAULT;
			case 4:
				return row != ROW_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the node's fields.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (nodeID: ");
		result.append(nodeID);
		result.append(", line: ");
		result.append(line);
		result.append(", row: ");
		result.append(row);
		result.append(')');
		return result.toString();
	}

} //NodeImpl
