package fr.jalledex.hassenforder.ast.impl;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * List of children for Node and Type: the model declares them non-unique, and a null entry stands
 * for an empty slot, such as the missing else branch of an if.
 */
public class NullableEList<E> extends EObjectEList<E> {

	private static final long serialVersionUID = 1L;

	public NullableEList(Class<?> dataClass, InternalEObject owner, int featureID) {
		super(dataClass, owner, featureID);
	}

	@Override
	protected boolean isUnique() {
		return false;
	}

	@Override
	protected boolean canContainNull() {
		return true;
	}

}
