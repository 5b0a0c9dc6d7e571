/*
 * Keeps a stack of symbol maps as feature 9, stored as one list whose index 0 is the top. push
 * inserts at 0, pop removes index 0, and top reads index 0 or returns null when the list is empty.
 * getStack creates the list lazily and every operation goes through it. The reflective eGet, eSet,
 * eUnset and eIsSet methods map feature 9 onto the same list and pass every other ID to
 * SymbolImpl.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class SymbolVistaImpl extends SymbolImpl implements SymbolVista {

	protected EList<SymbolMap> stack;

	protected SymbolVistaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.SYMBOL_VISTA;
	}

	/**
	 * Lists the maps from top to bottom, so a lookup walking it in order finds the nearest scope
	 * first.
	 */
	@Override
	public EList<SymbolMap> getStack() {
		if (stack == null) {
			// Built on first use with owner this and feature ID 9; an EObjectResolvingEList
			// references the maps without containing them.
			stack = new EObjectResolvingEList<SymbolMap>(SymbolMap.class, this, 9);
		}
		return stack;
	}

	@Override
	public void push(SymbolMap map) {
		// Index 0 is the top, so pushing global then local gives [local, global] and walking the
		// list finds local first.
		getStack().add(0, map);
	}

	@Override
	public void pop() {
		// Expects a non-empty stack; top is the only call that checks for empty.
		getStack().remove(0);
	}

	@Override
	public SymbolMap top() {
		return getStack().isEmpty() ? null : getStack().get(0);
	}

	// Feature ID 9 is stack; every other ID is handled by SymbolImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getStack();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				getStack().clear();
				// The order of newValue becomes the top-to-bottom order, so its first element
				// becomes the top.
				getStack().addAll((Collection<? extends SymbolMap>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				getStack().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// Reads the field rather than calling getStack, so asking does not create the
				// list.
				return stack != null && !stack.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SymbolVistaImpl
