/*
 * Builds and holds the Ecore metadata for an AST model of nodes, types, symbols and values, and
 * exposes each class, feature, operation, enum and data type through accessor methods. The static
 * init() is the entry point. It reuses or constructs the package, then runs createPackageContents,
 * which makes empty classifiers, features and operations under numeric ids. It then runs
 * initializePackageContents, which names them, links supertypes, sets types and multiplicities and
 * fills in enum literals. Afterwards the package is frozen and stored in the global EMF package
 * registry under eNS_URI. The feature accessors read each class's feature list by position, so
 * they depend on the order in which createPackageContents adds features.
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
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class AstPackageImpl extends EPackageImpl implements AstPackage {
	/**
	 * Classifier handles for the model classes. Each stays null until createPackageContents
	 * assigns it, so the accessors that return these fields, and the feature getters that index
	 * into them, only work after that call, which init() makes.
	 */
	private EClass nodeEClass = null;

	private EClass typeEClass = null;

	private EClass nodeValueEClass = null;

	private EClass nodeExtendEClass = null;

	private EClass typeBasicEClass = null;

	private EClass typeNamedEClass = null;

	private EClass typeArrayEClass = null;

	private EClass typeQualifierEClass = null;

	private EClass symbolEClass = null;

	private EClass symbolKeywordEClass = null;

	private EClass symbolFunctionEClass = null;

	private EClass symbolMapEClass = null;

	private EClass symbolVistaEClass = null;

	private EClass valueEClass = null;

	/**
	 * Enum classifiers are created empty in createPackageContents. Their names, Java enum classes
	 * and literals are attached only in initializePackageContents.
	 */
	private EEnum nodeIDEEnum = null;

	private EEnum typeIDEEnum = null;

	private EEnum signingEEnum = null;

	private EEnum lengthEEnum = null;

	private EEnum basicTypeEEnum = null;

	private EEnum qualifierEEnum = null;

	private EEnum symbolIDEEnum = null;

	private EEnum valueIDEEnum = null;

	/**
	 * Data type standing for the EMap instance class. During initialization it gains type
	 * parameters K and V, so that SymbolMap's content attribute can be typed as a map from String
	 * to Symbol.
	 */
	private EDataType eMapEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private AstPackageImpl() {
		// Passes the namespace URI and the shared factory instance to EPackageImpl, which per the
		// comment above registers the new package under that URI. getAstFactory later casts this
		// same factory back to AstFactory.
		super(eNS_URI, AstFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance. Once it is set, init() no longer builds anything
	 * and only looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * or returns the registered package if this was already done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static AstPackage init() {
		// On a repeat call the package comes from the global registry rather than from a field, so
		// whatever is currently stored under eNS_URI is what gets returned.
		if (isInited) return (AstPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		Object registeredAstPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// The registry entry may be missing or may be some other object, such as an
		// EPackage.Descriptor. In those cases a fresh instance is constructed, and the put at the
		// end of this method then replaces the entry with it.
		AstPackageImpl theAstPackage = registeredAstPackage instanceof AstPackageImpl ? (AstPackageImpl)registeredAstPackage : new AstPackageImpl();

		// The flag is raised before the contents are built. A nested init() triggered during
		// creation or initialization therefore returns the registry entry instead of starting a
		// second build.
		isInited = true;

		// Create package meta-data objects
		theAstPackage.createPackageContents();

		// Initialize created meta-data
		theAstPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theAstPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theAstPackage);
		// By now the package is created, initialized and frozen, so callers get metadata that can
		// no longer be changed.
		return theAstPackage;
	}

	/**
	 * Returns the Node classifier, which is null if createPackageContents has not run yet.
	 */
	public EClass getNode() {
		return nodeEClass;
	}

	/**
	 * Reads slot 0 of Node's own feature list, the attribute created first for nodeEClass. The
	 * cast assumes that slot holds an attribute, so reordering the creation calls without updating
	 * these indices returns the wrong feature or throws ClassCastException.
	 */
	public EAttribute getNode_NodeID() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Slot 1 is the children reference. It is created second, right after the nodeID attribute.
	 */
	public EReference getNode_Children() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getNode_Type() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Slots 3 and 4 hold the line and row attributes. Type and Symbol declare their own separate
	 * line and row features, which are distinct objects from these.
	 */
	public EAttribute getNode_Line() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getNode_Row() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getType() {
		return typeEClass;
	}

	/**
	 * Type's four own features sit in slots 0 to 3: typeID, children, line and row.
	 */
	public EAttribute getType_TypeID() {
		return (EAttribute)typeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getType_Children() {
		return (EReference)typeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getType_Line() {
		return (EAttribute)typeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getType_Row() {
		return (EAttribute)typeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getNodeValue() {
		return nodeValueEClass;
	}

	/**
	 * getEStructuralFeatures lists only the features a class declares itself. NodeValue's single
	 * reference is therefore at index 0, even though its feature id is 5, after Node's five
	 * inherited features 0 to 4.
	 */
	public EReference getNodeValue_Value() {
		return (EReference)nodeValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNodeExtend() {
		return nodeExtendEClass;
	}

	/**
	 * NodeExtend likewise has one own feature, at local index 0 and feature id 5.
	 */
	public EAttribute getNodeExtend_Extend() {
		return (EAttribute)nodeExtendEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTypeBasic() {
		return typeBasicEClass;
	}

	/**
	 * TypeBasic declares three attributes. Local indices 0, 1 and 2 correspond to feature ids 4, 5
	 * and 6, because Type contributes ids 0 to 3.
	 */
	public EAttribute getTypeBasic_BasicType() {
		return (EAttribute)typeBasicEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTypeBasic_Signing() {
		return (EAttribute)typeBasicEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTypeBasic_Length() {
		return (EAttribute)typeBasicEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTypeNamed() {
		return typeNamedEClass;
	}

	public EAttribute getTypeNamed_Name() {
		return (EAttribute)typeNamedEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTypeArray() {
		return typeArrayEClass;
	}

	public EAttribute getTypeArray_Size() {
		return (EAttribute)typeArrayEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTypeQualifier() {
		return typeQualifierEClass;
	}

	public EAttribute getTypeQualifier_Qualifier() {
		return (EAttribute)typeQualifierEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSymbol() {
		return symbolEClass;
	}

	/**
	 * Symbol is a root class, so its local indices 0 to 8 equal its feature ids. Indices 3, 4 and
	 * 7 are references and the rest are attributes, matching the mix of creation calls.
	 */
	public EAttribute getSymbol_SymbolID() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSymbol_Name() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSymbol_Id() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSymbol_Type() {
		return (EReference)symbolEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSymbol_Value() {
		return (EReference)symbolEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSymbol_Line() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSymbol_Row() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * owner sits at index 7. It is the only feature in the package declared with a lower bound of
	 * 1.
	 */
	public EReference getSymbol_Owner() {
		return (EReference)symbolEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is the last of Symbol's nine features. initializePackageContents declares it
	 * derived, volatile and transient, so the model keeps no stored value for it.
	 */
	public EAttribute getSymbol_MangledName() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(8);
	}

	public EClass getSymbolKeyword() {
		return symbolKeywordEClass;
	}

	/**
	 * SymbolKeyword's token is at local index 0 but has feature id 9, following Symbol's nine
	 * inherited features.
	 */
	public EAttribute getSymbolKeyword_Token() {
		return (EAttribute)symbolKeywordEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSymbolFunction() {
		return symbolFunctionEClass;
	}

	public EReference getSymbolFunction_Code() {
		return (EReference)symbolFunctionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSymbolFunction_Table() {
		return (EReference)symbolFunctionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSymbolMap() {
		return symbolMapEClass;
	}

	/**
	 * SymbolMap's content and currentInstanceID are its own features 0 and 1, with feature ids 9
	 * and 10.
	 */
	public EAttribute getSymbolMap_Content() {
		return (EAttribute)symbolMapEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSymbolMap_CurrentInstanceID() {
		return (EAttribute)symbolMapEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operations are indexed apart from features. add is operation 0 and remove is operation 1 of
	 * SymbolMap, matching the order of the createEOperation calls.
	 */
	public EOperation getSymbolMap__Add__Symbol() {
		return symbolMapEClass.getEOperations().get(0);
	}

	public EOperation getSymbolMap__Remove__Symbol() {
		return symbolMapEClass.getEOperations().get(1);
	}

	public EClass getSymbolVista() {
		return symbolVistaEClass;
	}

	/**
	 * SymbolVista declares only the stack reference, at local index 0 and feature id 9.
	 */
	public EReference getSymbolVista_Stack() {
		return (EReference)symbolVistaEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SymbolVista's operations push, pop and top sit at positions 0, 1 and 2.
	 */
	public EOperation getSymbolVista__Push__SymbolMap() {
		return symbolVistaEClass.getEOperations().get(0);
	}

	public EOperation getSymbolVista__Pop() {
		return symbolVistaEClass.getEOperations().get(1);
	}

	public EOperation getSymbolVista__Top() {
		return symbolVistaEClass.getEOperations().get(2);
	}

	public EClass getValue() {
		return valueEClass;
	}

	/**
	 * Value has no supertype, so here the local index and the feature id coincide, running from 0
	 * to 9.
	 */
	public EAttribute getValue_ValueID() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getValue_BoolValue() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getValue_ByteValue() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getValue_LongValue() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getValue_StringValue() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getValue_CharValue() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getValue_DoubleValue() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(6);
	}

	public EReference getValue_Symbol() {
		return (EReference)valueEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * indirect and array both refer back to Value, at indices 8 and 9.
	 */
	public EReference getValue_Indirect() {
		return (EReference)valueEClass.getEStructuralFeatures().get(8);
	}

	public EReference getValue_Array() {
		return (EReference)valueEClass.getEStructuralFeatures().get(9);
	}

	public EEnum getNodeID() {
		return nodeIDEEnum;
	}

	public EEnum getTypeID() {
		return typeIDEEnum;
	}

	public EEnum getSigning() {
		return signingEEnum;
	}

	public EEnum getLength() {
		return lengthEEnum;
	}

	public EEnum getBasicType() {
		return basicTypeEEnum;
	}

	public EEnum getQualifier() {
		return qualifierEEnum;
	}

	public EEnum getSymbolID() {
		return symbolIDEEnum;
	}

	public EEnum getValueID() {
		return valueIDEEnum;
	}

	/**
	 * Returns the EMap data type, the last classifier created, with id 22.
	 */
	public EDataType getEMap() {
		return eMapEDataType;
	}

	/**
	 * Casts the factory given to the constructor. The cast holds because the constructor passes
	 * AstFactory.eINSTANCE.
	 */
	public AstFactory getAstFactory() {
		return (AstFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so calling createPackageContents
	 * directly a second time also does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early on repeat calls stops classifiers from being created twice. A second
		// pass would replace the fields with fresh empty classifiers.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		nodeEClass = createEClass(0);
		// The second argument is the feature id. Node gets ids 0 to 4, in the same order the
		// getters read back as positions 0 to 4.
		createEAttribute(nodeEClass, 0);
		createEReference(nodeEClass, 1);
		createEReference(nodeEClass, 2);
		createEAttribute(nodeEClass, 3);
		createEAttribute(nodeEClass, 4);

		// Classifier ids rise by one per create call: 0 to 13 for classes, 14 to 21 for enums and
		// 22 for the data type.
		typeEClass = createEClass(1);
		createEAttribute(typeEClass, 0);
		createEReference(typeEClass, 1);
		createEAttribute(typeEClass, 2);
		createEAttribute(typeEClass, 3);

		// Feature ids of subclasses continue after the inherited ones
		nodeValueEClass = createEClass(2);
		// Node has five features (0 to 4), so NodeValue's reference takes id 5. NodeExtend below
		// also uses 5, because sibling subclasses number their features independently.
		createEReference(nodeValueEClass, 5);

		nodeExtendEClass = createEClass(3);
		createEAttribute(nodeExtendEClass, 5);

		typeBasicEClass = createEClass(4);
		// Type has four features (0 to 3), so TypeBasic's three attributes take ids 4, 5 and 6.
		// TypeNamed, TypeArray and TypeQualifier each start again at 4.
		createEAttribute(typeBasicEClass, 4);
		createEAttribute(typeBasicEClass, 5);
		createEAttribute(typeBasicEClass, 6);

		typeNamedEClass = createEClass(5);
		createEAttribute(typeNamedEClass, 4);

		typeArrayEClass = createEClass(6);
		createEAttribute(typeArrayEClass, 4);

		typeQualifierEClass = createEClass(7);
		createEAttribute(typeQualifierEClass, 4);

		// Symbol creates nine features with ids 0 to 8, interleaving attributes and references.
		// The kind chosen here must match the cast in the corresponding getter.
		symbolEClass = createEClass(8);
		createEAttribute(symbolEClass, 0);
		createEAttribute(symbolEClass, 1);
		createEAttribute(symbolEClass, 2);
		createEReference(symbolEClass, 3);
		createEReference(symbolEClass, 4);
		createEAttribute(symbolEClass, 5);
		createEAttribute(symbolEClass, 6);
		createEReference(symbolEClass, 7);
		createEAttribute(symbolEClass, 8);

		symbolKeywordEClass = createEClass(9);
		// With Symbol's features at 0 to 8, each Symbol subclass starts its own ids at 9.
		// SymbolFunction and SymbolMap use 9 and 10, and SymbolVista uses 9.
		createEAttribute(symbolKeywordEClass, 9);

		symbolFunctionEClass = createEClass(10);
		createEReference(symbolFunctionEClass, 9);
		createEReference(symbolFunctionEClass, 10);

		symbolMapEClass = createEClass(11);
		createEAttribute(symbolMapEClass, 9);
		createEAttribute(symbolMapEClass, 10);
		// Operation ids are numbered per class from 0, independently of feature ids. SymbolMap's
		// add and remove are 0 and 1, while its features are 9 and 10.
		createEOperation(symbolMapEClass, 0);
		createEOperation(symbolMapEClass, 1);

		symbolVistaEClass = createEClass(12);
		createEReference(symbolVistaEClass, 9);
		createEOperation(symbolVistaEClass, 0);
		createEOperation(symbolVistaEClass, 1);
		createEOperation(symbolVistaEClass, 2);

		// Value has no supertype, so its ten features take ids 0 to 9 directly: seven attributes
		// followed by three references.
		valueEClass = createEClass(13);
		createEAttribute(valueEClass, 0);
		createEAttribute(valueEClass, 1);
		createEAttribute(valueEClass, 2);
		createEAttribute(valueEClass, 3);
		createEAttribute(valueEClass, 4);
		createEAttribute(valueEClass, 5);
		createEAttribute(valueEClass, 6);
		createEReference(valueEClass, 7);
		createEReference(valueEClass, 8);
		createEReference(valueEClass, 9);

		// Create enums
		nodeIDEEnum = createEEnum(14);
		// Enum ids continue the classifier numbering after the last class, which is 13.
		typeIDEEnum = createEEnum(15);
		signingEEnum = createEEnum(16);
		lengthEEnum = createEEnum(17);
		basicTypeEEnum = createEEnum(18);
		qualifierEEnum = createEEnum(19);
		symbolIDEEnum = createEEnum(20);
		valueIDEEnum = createEEnum(21);

		// Create data types
		eMapEDataType = createEDataType(22);
	}

	/**
	 * Separate guard for the second phase. It lets init() run creation and initialization as two
	 * steps while each step stays idempotent.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Must run after createPackageContents, because every step below dereferences the
		// classifier fields and feature lists that method filled. Repeat calls return at once.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("ast");
		setNsPrefix("fr.jalledex.hassenforder.ast");
		// The namespace URI is the same constant passed to the constructor and later used as the
		// registry key.
		setNsURI(eNS_URI);

		// Add type parameters
		addETypeParameter(eMapEDataType, "K");
		addETypeParameter(eMapEDataType, "V");

		// Add supertypes to classes
		nodeValueEClass.getESuperTypes().add(this.getNode());
		nodeExtendEClass.getESuperTypes().add(this.getNode());
		typeBasicEClass.getESuperTypes().add(this.getType());
		typeNamedEClass.getESuperTypes().add(this.getType());
		typeArrayEClass.getESuperTypes().add(this.getType());
		typeQualifierEClass.getESuperTypes().add(this.getType());
		symbolKeywordEClass.getESuperTypes().add(this.getSymbol());
		symbolFunctionEClass.getESuperTypes().add(this.getSymbol());
		symbolMapEClass.getESuperTypes().add(this.getSymbol());
		symbolVistaEClass.getESuperTypes().add(this.getSymbol());

		// Initialize classes, features, and operations; add parameters
		initEClass(nodeEClass, Node.class, "Node", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type come the default-value literal (null), the lower and upper bounds (0..1
		// here), the containing Java class, and then the flags. nodeID is a single optional NodeID
		// value.
		initEAttribute(getNode_NodeID(), this.getNodeID(), "nodeID", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, which makes children a list. !IS_UNIQUE allows the
		// same Node to appear more than once, !IS_COMPOSITE means the list refers to nodes without
		// containing them, and the null before the name means there is no opposite reference.
		initEReference(getNode_Children(), this.getNode(), null, "children", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNode_Type(), this.getType(), null, "type", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Line(), ecorePackage.getEInt(), "line", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Row(), ecorePackage.getEInt(), "row", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Type is written with its full package name here, and the same interface serves as the
		// container class for its four features.
		initEClass(typeEClass, fr.jalledex.hassenforder.ast.Type.class, "Type", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getType_TypeID(), this.getTypeID(), "typeID", null, 0, 1, fr.jalledex.hassenforder.ast.Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Type's children mirror Node's children: an unbounded, non-unique, non-containing list of
		// Type.
		initEReference(getType_Children(), this.getType(), null, "children", null, 0, -1, fr.jalledex.hassenforder.ast.Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getType_Line(), ecorePackage.getEInt(), "line", null, 0, 1, fr.jalledex.hassenforder.ast.Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getType_Row(), ecorePackage.getEInt(), "row", null, 0, 1, fr.jalledex.hassenforder.ast.Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeValueEClass, NodeValue.class, "NodeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNodeValue_Value(), this.getValue(), null, "value", null, 0, 1, NodeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeExtendEClass, NodeExtend.class, "NodeExtend", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// extend is typed as EJavaObject, so it can hold an arbitrary Java object.
		initEAttribute(getNodeExtend_Extend(), ecorePackage.getEJavaObject(), "extend", null, 0, 1, NodeExtend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeBasicEClass, TypeBasic.class, "TypeBasic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTypeBasic_BasicType(), this.getBasicType(), "basicType", null, 0, 1, TypeBasic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypeBasic_Signing(), this.getSigning(), "signing", null, 0, 1, TypeBasic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypeBasic_Length(), this.getLength(), "length", null, 0, 1, TypeBasic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeNamedEClass, TypeNamed.class, "TypeNamed", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTypeNamed_Name(), ecorePackage.getEString(), "name", null, 0, 1, TypeNamed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeArrayEClass, TypeArray.class, "TypeArray", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The array size is typed ELong, the same type as Value's longValue.
		initEAttribute(getTypeArray_Size(), ecorePackage.getELong(), "size", null, 0, 1, TypeArray.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeQualifierEClass, TypeQualifier.class, "TypeQualifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTypeQualifier_Qualifier(), this.getQualifier(), "qualifier", null, 0, 1, TypeQualifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(symbolEClass, Symbol.class, "Symbol", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSymbol_SymbolID(), this.getSymbolID(), "symbolID", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSymbol_Name(), ecorePackage.getEString(), "name", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSymbol_Id(), ecorePackage.getEInt(), "id", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSymbol_Type(), this.getType(), null, "type", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSymbol_Value(), this.getValue(), null, "value", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSymbol_Line(), ecorePackage.getEInt(), "line", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSymbol_Row(), ecorePackage.getEInt(), "row", null, 0, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 marks owner as required in the metadata. Every other feature in this
		// package has lower bound 0.
		initEReference(getSymbol_Owner(), this.getSymbol(), null, "owner", null, 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// mangledName is transient, volatile, derived and not changeable. It has no stored value,
		// is not serialized and offers no setter through the metadata, so reading it depends on
		// the implementation computing it on each access.
		initEAttribute(getSymbol_MangledName(), ecorePackage.getEString(), "mangledName", null, 0, 1, Symbol.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(symbolKeywordEClass, SymbolKeyword.class, "SymbolKeyword", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSymbolKeyword_Token(), ecorePackage.getEInt(), "token", null, 0, 1, SymbolKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(symbolFunctionEClass, SymbolFunction.class, "SymbolFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A function's code is a single Node reference and its table is a SymbolMap, neither of
		// them containing.
		initEReference(getSymbolFunction_Code(), this.getNode(), null, "code", null, 0, 1, SymbolFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSymbolFunction_Table(), this.getSymbolMap(), null, "table", null, 0, 1, SymbolFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(symbolMapEClass, SymbolMap.class, "SymbolMap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type EMap<String, Symbol>. The first argument added binds K and the
		// second binds V, so the order of the adds matters.
		EGenericType g1 = createEGenericType(this.getEMap());
		EGenericType g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getSymbol());
		g1.getETypeArguments().add(g2);
		// content is a single-valued attribute that holds the whole map. Unlike most attributes
		// here, it is marked non-unique.
		initEAttribute(getSymbolMap_Content(), g1, "content", null, 0, 1, SymbolMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// currentInstanceID is a plain optional int kept alongside the map.
		initEAttribute(getSymbolMap_CurrentInstanceID(), ecorePackage.getEInt(), "currentInstanceID", null, 0, 1, SymbolMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A null return type makes add a void operation. Its single parameter is an optional
		// Symbol.
		EOperation op = initEOperation(getSymbolMap__Add__Symbol(), null, "add", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getSymbol(), "symbol", 0, 1, IS_UNIQUE, IS_ORDERED);

		// remove mirrors add: void, with one optional Symbol parameter.
		op = initEOperation(getSymbolMap__Remove__Symbol(), null, "remove", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getSymbol(), "symbol", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(symbolVistaEClass, SymbolVista.class, "SymbolVista", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The stack is an ordered, unbounded reference to SymbolMap without containment. Because
		// it is unique, the same map cannot appear in it twice.
		initEReference(getSymbolVista_Stack(), this.getSymbolMap(), null, "stack", null, 0, -1, SymbolVista.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// push takes a SymbolMap named table and returns nothing.
		op = initEOperation(getSymbolVista__Push__SymbolMap(), null, "push", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getSymbolMap(), "table", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEOperation(getSymbolVista__Pop(), null, "pop", 0, 1, IS_UNIQUE, IS_ORDERED);

		// top is the only operation in this package with a return type, SymbolMap. pop, just
		// above, takes no parameters and returns nothing.
		initEOperation(getSymbolVista__Top(), this.getSymbolMap(), "top", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Value has one slot per kind of payload plus valueID. The metadata does not tie a
		// particular valueID to the slot that should be filled.
		initEClass(valueEClass, Value.class, "Value", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValue_ValueID(), this.getValueID(), "valueID", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_BoolValue(), ecorePackage.getEBoolean(), "boolValue", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_ByteValue(), ecorePackage.getEByte(), "byteValue", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_LongValue(), ecorePackage.getELong(), "longValue", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_StringValue(), ecorePackage.getEString(), "stringValue", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_CharValue(), ecorePackage.getEChar(), "charValue", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_DoubleValue(), ecorePackage.getEDouble(), "doubleValue", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValue_Symbol(), this.getSymbol(), null, "symbol", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// indirect and array both point back to Value, so values can chain or nest without
		// containment. array is the many-valued one.
		initEReference(getValue_Indirect(), this.getValue(), null, "indirect", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValue_Array(), this.getValue(), null, "array", null, 0, -1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(nodeIDEEnum, NodeID.class, "NodeID");
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_FIRST);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_BLOC);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_COMMENT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_CONSTANT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_VARIABLE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_LABEL);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_BITWISE_AND);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_BITWISE_XOR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_BITWISE_NOT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_BITWISE_OR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_CONVERTER);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_PLUS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_MINUS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_NOT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_POST_PLUSPLUS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_POST_MOINSMOINS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_PRE_PLUSPLUS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_PRE_MOINSMOINS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SET);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_ADD);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_AND);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_DIV);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_EQ);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_GT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_GE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_LT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_LE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_MOD);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_MULT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_NE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_OR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SHIFTRIGHT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_USHIFTRIGHT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SHIFTLEFT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SUB);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_XOR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_TERNARY_IF);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_INIT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_XOR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_ADD);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_AND);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_DIV);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_MOD);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_MULT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_OR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_SL);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_SR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_SUB);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SELF_USR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_ACCESS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_ARRAY);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_REF);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_ADDRESS);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_CALL);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_DELETE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_NEW);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SIZEOF_NODE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SIZEOF_TYPE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_INST_FOR_EXPR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_IF);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_FOR);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_REPEAT);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_WHILE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_SWITCH);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_GOTO);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_BREAK);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_CONTINUE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_RETURN);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_ENTER);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_LEAVE);
		addEEnumLiteral(nodeIDEEnum, NodeID.NODE_EXTEND);

		// TypeID literals are registered in the same way, fixing their order in the TypeID enum
		// classifier.
		initEEnum(typeIDEEnum, TypeID.class, "TypeID");
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_FIRST);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_BASIC);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_QUALIFIER);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_ARRAY);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_FUNCTION);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_RECORD);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_REF);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_PRODUCT);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_NAME);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_FREE);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_OK);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_ERROR);
		addEEnumLiteral(typeIDEEnum, TypeID.TYPE_NOTERROR);

		initEEnum(signingEEnum, Signing.class, "Signing");
		addEEnumLiteral(signingEEnum, Signing.SIGNING_NO);
		addEEnumLiteral(signingEEnum, Signing.SIGNING_SIGNED);
		addEEnumLiteral(signingEEnum, Signing.SIGNING_UNSIGNED);

		initEEnum(lengthEEnum, Length.class, "Length");
		// Length literals run from LENGTH_NO through LENGTH_SIXTEEN, in the order listed.
		addEEnumLiteral(lengthEEnum, Length.LENGTH_NO);
		addEEnumLiteral(lengthEEnum, Length.LENGTH_ONE);
		addEEnumLiteral(lengthEEnum, Length.LENGTH_TWO);
		addEEnumLiteral(lengthEEnum, Length.LENGTH_FOUR);
		addEEnumLiteral(lengthEEnum, Length.LENGTH_EIGHT);
		addEEnumLiteral(lengthEEnum, Length.LENGTH_SIXTEEN);

		initEEnum(basicTypeEEnum, BasicType.class, "BasicType");
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_NONE);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_VOID);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_BOOLEAN);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_BYTE);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_CHAR);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_INTEGER);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_REAL);
		addEEnumLiteral(basicTypeEEnum, BasicType.BASIC_STRING);

		initEEnum(qualifierEEnum, Qualifier.class, "Qualifier");
		addEEnumLiteral(qualifierEEnum, Qualifier.QUAL_NONE);
		addEEnumLiteral(qualifierEEnum, Qualifier.QUAL_CONST);
		addEEnumLiteral(qualifierEEnum, Qualifier.QUAL_VOLATILE);

		initEEnum(symbolIDEEnum, SymbolID.class, "SymbolID");
		// SymbolID literals are added in order, from SYMB_FIRST through SYMB_VISTA.
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_FIRST);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_KEYWORD);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_CONSTANT);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_VARIABLE);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_ARRAY);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_FUNCTION);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_RECORD);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_VARIANT);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_ENUM);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_PACKAGE);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_TABLE);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_TYPEALIAS);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_NODEALIAS);
		addEEnumLiteral(symbolIDEEnum, SymbolID.SYMB_VISTA);

		initEEnum(valueIDEEnum, ValueID.class, "ValueID");
		// ValueID literals follow the same pattern, from VALUE_NONE through VALUE_POINTED.
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_NONE);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_VOID);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_BOOLEAN);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_BYTE);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_CHAR);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_INTEGER);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_REAL);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_STRING);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_SYMBOL);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_RECORD);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_ARRAY);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_INDEXED);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_INDIRECT);
		addEEnumLiteral(valueIDEEnum, ValueID.VALUE_POINTED);

		// Initialize data types
		initEDataType(eMapEDataType, EMap.class, "EMap", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //AstPackageImpl
