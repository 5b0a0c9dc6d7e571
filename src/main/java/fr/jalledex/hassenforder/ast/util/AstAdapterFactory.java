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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Turns model objects into adapters by running modelSwitch. Every create method here returns null,
 * so a subclass overrides only the ones it needs. When a class's create method returns null, the
 * switch falls back to the supertype's create method and then to createEObjectAdapter.
 */
public class AstAdapterFactory extends AdapterFactoryImpl {

	/**
	 * This field is static, so all instances share it. It is filled on first construction, and the
	 * identity checks below depend on it being the AstPackage.eINSTANCE singleton.
	 */
	protected static AstPackage modelPackage;

	public AstAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = AstPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Identity check: the package object itself counts as a supported type, alongside its
		// instances.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose EClass belongs to exactly this package pass. A subclass defined
			// in another package has a different EPackage and is rejected.
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			else {
				return false;
			}
		}
		// Anything that is neither the package nor an EObject, such as a String key, is not
		// handled.
		return false;
	}

	/**
	 * Each case forwards to the matching create method. A null result makes the switch try the
	 * supertype case next. For example, a SymbolMap gets the Symbol adapter when only
	 * createSymbolAdapter is overridden.
	 */
	protected AstSwitch<Adapter> modelSwitch = new AstSwitch<Adapter>() {
			@Override
			public Adapter caseNode(Node object) {
				return createNodeAdapter();
			}
			@Override
			public Adapter caseType(Type object) {
				return createTypeAdapter();
			}
			@Override
			public Adapter caseNodeValue(NodeValue object) {
				return createNodeValueAdapter();
			}
			@Override
			public Adapter caseNodeExtend(NodeExtend object) {
				return createNodeExtendAdapter();
			}
			@Override
			public Adapter caseTypeBasic(TypeBasic object) {
				return createTypeBasicAdapter();
			}
			@Override
			public Adapter caseTypeNamed(TypeNamed object) {
				return createTypeNamedAdapter();
			}
			@Override
			public Adapter caseTypeArray(TypeArray object) {
				return createTypeArrayAdapter();
			}
			@Override
			public Adapter caseTypeQualifier(TypeQualifier object) {
				return createTypeQualifierAdapter();
			}
			@Override
			public Adapter caseSymbol(Symbol object) {
				return createSymbolAdapter();
			}
			@Override
			public Adapter caseSymbolKeyword(SymbolKeyword object) {
				return createSymbolKeywordAdapter();
			}
			@Override
			public Adapter caseSymbolFunction(SymbolFunction object) {
				return createSymbolFunctionAdapter();
			}
			@Override
			public Adapter caseSymbolMap(SymbolMap object) {
				return createSymbolMapAdapter();
			}
			@Override
			public Adapter caseSymbolVista(SymbolVista object) {
				return createSymbolVistaAdapter();
			}
			@Override
			public Adapter caseValue(Value object) {
				return createValueAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the target.
	 * @param target the object to adapt.
	 * @return the adapter for the target.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier fails this cast with
		// ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.Node <em>Node</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.Node
	 */
	public Adapter createNodeAdapter() {
		// Node has no modeled supertype, so a null here goes straight to createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.Type <em>Type</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.Type
	 */
	public Adapter createTypeAdapter() {
		// A null here is also the fallback for TypeBasic, TypeNamed, TypeArray and TypeQualifier
		// objects whose own create method returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.NodeValue <em>Node Value</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.NodeValue
	 */
	public Adapter createNodeValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.NodeExtend <em>Node Extend</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.NodeExtend
	 */
	public Adapter createNodeExtendAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.TypeBasic <em>Type Basic</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.TypeBasic
	 */
	public Adapter createTypeBasicAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.TypeNamed <em>Type Named</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.TypeNamed
	 */
	public Adapter createTypeNamedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.TypeArray <em>Type Array</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.TypeArray
	 */
	public Adapter createTypeArrayAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.TypeQualifier <em>Type Qualifier</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.TypeQualifier
	 */
	public Adapter createTypeQualifierAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.Symbol <em>Symbol</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.Symbol
	 */
	public Adapter createSymbolAdapter() {
		// A null here is also the fallback for SymbolKeyword, SymbolFunction, SymbolMap and
		// SymbolVista objects whose own create method returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.SymbolKeyword <em>Symbol Keyword</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.SymbolKeyword
	 */
	public Adapter createSymbolKeywordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.SymbolFunction <em>Symbol Function</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.SymbolFunction
	 */
	public Adapter createSymbolFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.SymbolMap <em>Symbol Map</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.SymbolMap
	 */
	public Adapter createSymbolMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.SymbolVista <em>Symbol Vista</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.SymbolVista
	 */
	public Adapter createSymbolVistaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.jalledex.hassenforder.ast.Value <em>Value</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see fr.jalledex.hassenforder.ast.Value
	 */
	public Adapter createValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last resort for every class. A null here makes createAdapter return null, so
		// the object gets no adapter.
		return null;
	}

} //AstAdapterFactory
