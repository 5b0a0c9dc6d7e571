/*
 * Describes the tree model's metadata: an EClass getter for each class, followed by getters for
 * its attributes, references and operations, then the enums and the EMap data type. Callers reach
 * it through eINSTANCE, and the Literals constants read from that same instance. The order of a
 * class's feature getters matches the feature IDs its implementation switches on, for example
 * Node's nodeID 0 through row 4. Subclasses continue the numbering after their superclass, so
 * NodeValue's value is 5 and SymbolFunction's code is 9, after Symbol's 0 to 8.
 */
package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The model's package: its classes, features, enums and the EMap data type, registered under
 * eNS_URI.
 */
public interface AstPackage extends EPackage {

	String eNS_URI = "http://www.school.example/compiler/ast";

	/**
	 * Created once by AstPackageImpl.init() when the interface is first used; every Literals
	 * constant reads its EClass from this instance.
	 */
	AstPackage eINSTANCE = fr.jalledex.hassenforder.ast.impl.AstPackageImpl.init();

	EClass getNode();
	EAttribute getNode_NodeID();
	EReference getNode_Children();
	EReference getNode_Type();
	EAttribute getNode_Line();
	EAttribute getNode_Row();
	EClass getType();
	EAttribute getType_TypeID();
	EReference getType_Children();
	EAttribute getType_Line();
	EAttribute getType_Row();
	EClass getNodeValue();
	EReference getNodeValue_Value();
	EClass getNodeExtend();
	EAttribute getNodeExtend_Extend();
	EClass getTypeBasic();
	EAttribute getTypeBasic_BasicType();
	EAttribute getTypeBasic_Signing();
	EAttribute getTypeBasic_Length();
	EClass getTypeNamed();
	EAttribute getTypeNamed_Name();
	EClass getTypeArray();
	EAttribute getTypeArray_Size();
	EClass getTypeQualifier();
	EAttribute getTypeQualifier_Qualifier();
	EClass getSymbol();
	EAttribute getSymbol_SymbolID();
	EAttribute getSymbol_Name();
	EAttribute getSymbol_Id();
	EReference getSymbol_Type();
	EReference getSymbol_Value();
	EAttribute getSymbol_Line();
	EAttribute getSymbol_Row();
	EReference getSymbol_Owner();
	EAttribute getSymbol_MangledName();
	EClass getSymbolKeyword();
	EAttribute getSymbolKeyword_Token();
	EClass getSymbolFunction();
	EReference getSymbolFunction_Code();
	EReference getSymbolFunction_Table();
	EClass getSymbolMap();
	EAttribute getSymbolMap_Content();
	EAttribute getSymbolMap_CurrentInstanceID();
	/**
	 * The add and remove of SymbolMap and the push, pop and top of SymbolVista are exposed as
	 * EOperations, named after class, operation and parameter type.
	 */
	EOperation getSymbolMap__Add__Symbol();
	EOperation getSymbolMap__Remove__Symbol();
	EClass getSymbolVista();
	EReference getSymbolVista_Stack();
	EOperation getSymbolVista__Push__SymbolMap();
	EOperation getSymbolVista__Pop();
	EOperation getSymbolVista__Top();
	EClass getValue();
	EAttribute getValue_ValueID();
	EAttribute getValue_BoolValue();
	EAttribute getValue_ByteValue();
	EAttribute getValue_LongValue();
	EAttribute getValue_StringValue();
	EAttribute getValue_CharValue();
	EAttribute getValue_DoubleValue();
	EReference getValue_Symbol();
	EReference getValue_Indirect();
	EReference getValue_Array();
	EEnum getNodeID();
	EEnum getTypeID();
	EEnum getSigning();
	EEnum getLength();
	EEnum getBasicType();
	EEnum getQualifier();
	EEnum getSymbolID();
	EEnum getValueID();
	/**
	 * SymbolMap content is declared as an attribute, and SymbolMapImpl holds it as an EMap from
	 * mangled name to Symbol, so its type is this data type.
	 */
	EDataType getEMap();
	AstFactory getAstFactory();

	/**
	 * One EClass per class of the model, read from the initialised package.
	 */
	interface Literals {
		/**
		 * Evaluated when Literals is first touched; each implementation class returns one of these
		 * constants from eStaticClass.
		 */
		EClass NODE = eINSTANCE.getNode();
		EClass TYPE = eINSTANCE.getType();
		EClass NODE_VALUE = eINSTANCE.getNodeValue();
		EClass NODE_EXTEND = eINSTANCE.getNodeExtend();
		EClass TYPE_BASIC = eINSTANCE.getTypeBasic();
		EClass TYPE_NAMED = eINSTANCE.getTypeNamed();
		EClass TYPE_ARRAY = eINSTANCE.getTypeArray();
		EClass TYPE_QUALIFIER = eINSTANCE.getTypeQualifier();
		EClass SYMBOL = eINSTANCE.getSymbol();
		EClass SYMBOL_KEYWORD = eINSTANCE.getSymbolKeyword();
		EClass SYMBOL_FUNCTION = eINSTANCE.getSymbolFunction();
		EClass SYMBOL_MAP = eINSTANCE.getSymbolMap();
		EClass SYMBOL_VISTA = eINSTANCE.getSymbolVista();
		EClass VALUE = eINSTANCE.getValue();
	}

}
