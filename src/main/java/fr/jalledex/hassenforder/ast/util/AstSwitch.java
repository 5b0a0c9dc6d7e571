package fr.jalledex.hassenforder.ast.util;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;
import fr.jalledex.hassenforder.ast.NodeValue;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;
import fr.jalledex.hassenforder.ast.Value;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the classifier ID of an object's EClass. It tries the most specific case first,
 * then the single direct supertype case, then defaultCase. The first non-null result is returned.
 */
public class AstSwitch<T> extends Switch<T> {

	/**
	 * This field is static and separate from the one in AstAdapterFactory. It is filled on first
	 * construction, and isSwitchFor compares against it by identity.
	 */
	protected static AstPackage modelPackage;

	public AstSwitch() {
		if (modelPackage == null) {
			modelPackage = AstPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// For classes from other packages, the base Switch walks up the first supertype until it
		// finds one in this package or runs out. If it runs out, it calls defaultCase.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// These IDs must match the classifier numbering in AstPackage: 0 Node, 1 Type, 2
		// NodeValue, 3 NodeExtend, 4 TypeBasic, 5 TypeNamed, 6 TypeArray, 7 TypeQualifier, 8
		// Symbol, 9 SymbolKeyword, 10 SymbolFunction, 11 SymbolMap, 12 SymbolVista, 13 Value. If
		// the numbering shifts, the casts throw ClassCastException.
		switch (classifierID) {
			case 0: {
				Node node = (Node)theEObject;
				T result = caseNode(node);
				// Node has no modeled supertype, so a null result goes straight to defaultCase.
				// Type, Symbol and Value behave the same way.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Type type = (Type)theEObject;
				T result = caseType(type);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				NodeValue nodeValue = (NodeValue)theEObject;
				T result = caseNodeValue(nodeValue);
				// The subclass case runs before the supertype case. Swapping the order would let a
				// caseNode override shadow a caseNodeValue override.
				if (result == null) result = caseNode(nodeValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				NodeExtend nodeExtend = (NodeExtend)theEObject;
				T result = caseNodeExtend(nodeExtend);
				if (result == null) result = caseNode(nodeExtend);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				TypeBasic typeBasic = (TypeBasic)theEObject;
				T result = caseTypeBasic(typeBasic);
				// All four Type subclasses fall back to caseType, in the same specific-first
				// order.
				if (result == null) result = caseType(typeBasic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				TypeNamed typeNamed = (TypeNamed)theEObject;
				T result = caseTypeNamed(typeNamed);
				if (result == null) result = caseType(typeNamed);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				TypeArray typeArray = (TypeArray)theEObject;
				T result = caseTypeArray(typeArray);
				if (result == null) result = caseType(typeArray);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				TypeQualifier typeQualifier = (TypeQualifier)theEObject;
				T result = caseTypeQualifier(typeQualifier);
				if (result == null) result = caseType(typeQualifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Symbol symbol = (Symbol)theEObject;
				T result = caseSymbol(symbol);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				SymbolKeyword symbolKeyword = (SymbolKeyword)theEObject;
				T result = caseSymbolKeyword(symbolKeyword);
				// All four Symbol subclasses fall back to caseSymbol, in the same specific-first
				// order.
				if (result == null) result = caseSymbol(symbolKeyword);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				SymbolFunction symbolFunction = (SymbolFunction)theEObject;
				T result = caseSymbolFunction(symbolFunction);
				if (result == null) result = caseSymbol(symbolFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				SymbolMap symbolMap = (SymbolMap)theEObject;
				T result = caseSymbolMap(symbolMap);
				if (result == null) result = caseSymbol(symbolMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				SymbolVista symbolVista = (SymbolVista)theEObject;
				T result = caseSymbolVista(symbolVista);
				if (result == null) result = caseSymbol(symbolVista);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				Value value = (Value)theEObject;
				T result = caseValue(value);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0–13 reach defaultCase without trying any model case. This includes a
			// class added to AstPackage but not listed here.
			default: return defaultCase(theEObject);
		}
	}


	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNode(Node object) {
		// This case is also reached for NodeValue and NodeExtend objects when their own case
		// returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseType(Type object) {
		// This case is also reached for TypeBasic, TypeNamed, TypeArray and TypeQualifier objects
		// when their own case returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node Value</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNodeValue(NodeValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node Extend</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node Extend</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNodeExtend(NodeExtend object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Basic</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Basic</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTypeBasic(TypeBasic object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Named</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Named</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTypeNamed(TypeNamed object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Array</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Array</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTypeArray(TypeArray object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Qualifier</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Qualifier</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTypeQualifier(TypeQualifier object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Symbol</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Symbol</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSymbol(Symbol object) {
		// This case is also reached for SymbolKeyword, SymbolFunction, SymbolMap and SymbolVista
		// objects when their own case returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Symbol Keyword</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Symbol Keyword</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSymbolKeyword(SymbolKeyword object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Symbol Function</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Symbol Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSymbolFunction(SymbolFunction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Symbol Map</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Symbol Map</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSymbolMap(SymbolMap object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Symbol Vista</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Symbol Vista</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSymbolVista(SymbolVista object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseValue(Value object) {
		// Within this package, only classifier 13 reaches this case, because no subclass falls
		// back to it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public T defaultCase(EObject object) {
		// A null here makes doSwitch return null overall. AstAdapterFactory overrides this method
		// to return createEObjectAdapter.
		return null;
	}

} //AstSwitch
