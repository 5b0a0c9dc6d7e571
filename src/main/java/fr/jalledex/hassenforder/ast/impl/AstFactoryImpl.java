/*
 * Creates instances of the ast model for the Eclipse Modeling Framework by mapping numeric
 * classifier IDs to concrete implementation classes. init first asks the global EPackage registry
 * for the factory registered under AstPackage.eNS_URI, and it constructs a new AstFactoryImpl only
 * when none is found or the lookup fails. create handles the model classes with IDs 0 to 13, and
 * createFromString and convertToString handle the data types with IDs 14 to 22, each passing the
 * work to a typed helper. Each enumeration helper parses through that type's static get and
 * converts back with toString, and the EMap type falls back to the inherited generic conversion.
 */
package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstFactory;
import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.BasicType;
import fr.jalledex.hassenforder.ast.Length;
import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;
import fr.jalledex.hassenforder.ast.NodeID;
import fr.jalledex.hassenforder.ast.NodeValue;
import fr.jalledex.hassenforder.ast.Qualifier;
import fr.jalledex.hassenforder.ast.Signing;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolID;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeID;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;
import fr.jalledex.hassenforder.ast.Value;
import fr.jalledex.hassenforder.ast.ValueID;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AstFactoryImpl extends EFactoryImpl implements AstFactory {

	/**
	 * Creates the default factory implementation.
	 */
	public static AstFactory init() {
		// Fetches the factory registered for the package namespace, and any lookup error,
		// including a ClassCastException from the cast, is caught below.
		try {
			AstFactory theAstFactory = (AstFactory)EPackage.Registry.INSTANCE.getEFactory(AstPackage.eNS_URI);
			// A null means nothing is registered under that URI yet, so control falls through to
			// building a fresh factory.
			if (theAstFactory != null) {
				return theAstFactory;
			}
		}
		catch (Exception exception) {
			// Failures are logged, not rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry had no entry or the lookup threw, and the new instance is not
		// put into the registry here.
		return new AstFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public AstFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier ID is the only link to AstPackage's classes, so the case numbers must
		// stay in step with the IDs the package assigns. For example, ID 6 yields a fresh
		// TypeArrayImpl.
		switch (eClass.getClassifierID()) {
			case 0: return createNode();
			case 1: return createType();
			case 2: return createNodeValue();
			case 3: return createNodeExtend();
			case 4: return createTypeBasic();
			case 5: return createTypeNamed();
			case 6: return createTypeArray();
			case 7: return createTypeQualifier();
			case 8: return createSymbol();
			case 9: return createSymbolKeyword();
			case 10: return createSymbolFunction();
			case 11: return createSymbolMap();
			case 12: return createSymbolVista();
			case 13: return createValue();
			// Any ID outside 0 to 13 ends here, including the data type IDs 14 to 22, and the
			// message names the offending class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The data type IDs continue after the class IDs, and each case hands the raw string to
		// the parser for that type.
		switch (eDataType.getClassifierID()) {
			case 14:
				return createNodeIDFromString(eDataType, initialValue);
			case 15:
				return createTypeIDFromString(eDataType, initialValue);
			case 16:
				return createSigningFromString(eDataType, initialValue);
			case 17:
				return createLengthFromString(eDataType, initialValue);
			case 18:
				return createBasicTypeFromString(eDataType, initialValue);
			case 19:
				return createQualifierFromString(eDataType, initialValue);
			case 20:
				return createSymbolIDFromString(eDataType, initialValue);
			case 21:
				return createValueIDFromString(eDataType, initialValue);
			case 22:
				return createEMapFromString(eDataType, initialValue);
			// A class ID (0 to 13) or an unknown data type ID lands here with the data type's name
			// in the message.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Works in the reverse direction of createFromString, using the same pairing of IDs to
		// types.
		switch (eDataType.getClassifierID()) {
			case 14:
				return convertNodeIDToString(eDataType, instanceValue);
			case 15:
				return convertTypeIDToString(eDataType, instanceValue);
			case 16:
				return convertSigningToString(eDataType, instanceValue);
			case 17:
				return convertLengthToString(eDataType, instanceValue);
			case 18:
				return convertBasicTypeToString(eDataType, instanceValue);
			case 19:
				return convertQualifierToString(eDataType, instanceValue);
			case 20:
				return convertSymbolIDToString(eDataType, instanceValue);
			case 21:
				return convertValueIDToString(eDataType, instanceValue);
			case 22:
				return convertEMapToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each class creator only instantiates the implementation class and sets no feature, so every
	 * attribute starts at its default. For example, NodeExtendImpl's extend starts as null.
	 */
	@Override
	public Node createNode() {
		NodeImpl node = new NodeImpl();
		return node;
	}

	@Override
	public Type createType() {
		TypeImpl type = new TypeImpl();
		return type;
	}

	@Override
	public NodeValue createNodeValue() {
		NodeValueImpl nodeValue = new NodeValueImpl();
		return nodeValue;
	}

	@Override
	public NodeExtend createNodeExtend() {
		// This works because NodeExtendImpl's constructor is protected and this factory is in the
		// same package.
		NodeExtendImpl nodeExtend = new NodeExtendImpl();
		return nodeExtend;
	}

	@Override
	public TypeBasic createTypeBasic() {
		TypeBasicImpl typeBasic = new TypeBasicImpl();
		return typeBasic;
	}

	@Override
	public TypeNamed createTypeNamed() {
		TypeNamedImpl typeNamed = new TypeNamedImpl();
		return typeNamed;
	}

	@Override
	public TypeArray createTypeArray() {
		TypeArrayImpl typeArray = new TypeArrayImpl();
		return typeArray;
	}

	@Override
	public TypeQualifier createTypeQualifier() {
		TypeQualifierImpl typeQualifier = new TypeQualifierImpl();
		return typeQualifier;
	}

	@Override
	public Symbol createSymbol() {
		SymbolImpl symbol = new SymbolImpl();
		return symbol;
	}

	@Override
	public SymbolKeyword createSymbolKeyword() {
		SymbolKeywordImpl symbolKeyword = new SymbolKeywordImpl();
		return symbolKeyword;
	}

	@Override
	public SymbolFunction createSymbolFunction() {
		SymbolFunctionImpl symbolFunction = new SymbolFunctionImpl();
		return symbolFunction;
	}

	@Override
	public SymbolMap createSymbolMap() {
		SymbolMapImpl symbolMap = new SymbolMapImpl();
		return symbolMap;
	}

	@Override
	public SymbolVista createSymbolVista() {
		SymbolVistaImpl symbolVista = new SymbolVistaImpl();
		return symbolVista;
	}

	@Override
	public Value createValue() {
		ValueImpl value = new ValueImpl();
		return value;
	}

	public NodeID createNodeIDFromString(EDataType eDataType, String initialValue) {
		// A null from get means no enumerator matched the text, and the next line turns that into
		// an exception.
		NodeID result = NodeID.get(initialValue);
		// Parsing never hands back null: an unmatched string throws, with both the rejected text
		// and the data type name in the message.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNodeIDToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null rather than to the text "null". Otherwise the enumerator's
		// toString is the stored form, so a round trip relies on get accepting what toString
		// produced.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The remaining parser and converter pairs repeat the same pattern for TypeID, Signing,
	 * Length, BasicType, Qualifier, SymbolID and ValueID.
	 */
	public TypeID createTypeIDFromString(EDataType eDataType, String initialValue) {
		TypeID result = TypeID.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTypeIDToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Signing createSigningFromString(EDataType eDataType, String initialValue) {
		Signing result = Signing.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSigningToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Length createLengthFromString(EDataType eDataType, String initialValue) {
		Length result = Length.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLengthToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BasicType createBasicTypeFromString(EDataType eDataType, String initialValue) {
		BasicType result = BasicType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBasicTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Qualifier createQualifierFromString(EDataType eDataType, String initialValue) {
		Qualifier result = Qualifier.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQualifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SymbolID createSymbolIDFromString(EDataType eDataType, String initialValue) {
		SymbolID result = SymbolID.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSymbolIDToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueID createValueIDFromString(EDataType eDataType, String initialValue) {
		ValueID result = ValueID.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueIDToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@SuppressWarnings("unchecked")
	public EMap<?, ?> createEMapFromString(EDataType eDataType, String initialValue) {
		// EMap has no dedicated parser: the inherited single-argument createFromString builds the
		// object and the result is cast to EMap, so a non-null result of another type would throw
		// ClassCastException.
		return (EMap<?, ?>)super.createFromString(initialValue);
	}

	public String convertEMapToString(EDataType eDataType, Object instanceValue) {
		// This likewise hands off to the inherited generic string conversion and does not use the
		// eDataType argument.
		return super.convertToString(instanceValue);
	}

	@Override
	public AstPackage getAstPackage() {
		// Returns the package this factory instance is bound to, cast on the assumption that it is
		// the AstPackage.
		return (AstPackage)getEPackage();
	}

	@Deprecated
	public static AstPackage getPackage() {
		// Unlike getAstPackage, this static method reads AstPackage.eINSTANCE directly and does
		// not use any factory instance.
		return AstPackage.eINSTANCE;
	}

} //AstFactoryImpl
