/*
 * Declares one creation method per model class plus the package accessor, all reached through one
 * shared factory instance.
 */
package fr.jalledex.hassenforder.ast;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates one instance of each class of the model.
 */
public interface AstFactory extends EFactory {

	/**
	 * Built by the implementation's init when this interface is first initialised, so every caller
	 * shares the same factory.
	 */
	AstFactory eINSTANCE = fr.jalledex.hassenforder.ast.impl.AstFactoryImpl.init();

	Node createNode();
	Type createType();
	NodeValue createNodeValue();
	NodeExtend createNodeExtend();
	TypeBasic createTypeBasic();
	TypeNamed createTypeNamed();
	TypeArray createTypeArray();
	TypeQualifier createTypeQualifier();
	Symbol createSymbol();
	SymbolKeyword createSymbolKeyword();
	SymbolFunction createSymbolFunction();
	SymbolMap createSymbolMap();
	SymbolVista createSymbolVista();
	Value createValue();

	AstPackage getAstPackage();

}
