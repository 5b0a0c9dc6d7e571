/*
 * Exercises the generated model package through its reflective API: registration, creating an
 * instance of each class, attribute defaults and unset, enum literal conversion, and the adapter
 * factory's fallback to supertypes. NameSwitch maps each class to its own name, so a dispatch that
 * stopped at a supertype case would fail the name check.
 */
package fr.jalledex.hassenforder;

import static org.junit.jupiter.api.Assertions.*;

import fr.jalledex.hassenforder.ast.*;
import fr.jalledex.hassenforder.ast.util.AstAdapterFactory;
import fr.jalledex.hassenforder.ast.util.AstSwitch;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.junit.jupiter.api.Test;

class ModelTest {

	private final AstPackage pkg = AstPackage.eINSTANCE;
	private final AstFactory factory = AstFactory.eINSTANCE;

	@Test
	void packageRegistersAndCreatesEachClass() {
		// Accessing the package instance registers it in the global EMF registry under its
		// namespace URI.
		assertSame(pkg, EPackage.Registry.INSTANCE.getEPackage("http://www.school.example/compiler/ast"));
		int classes = 0;
		for (EClassifier classifier : pkg.getEClassifiers()) {
			if (!(classifier instanceof EClass)) continue;
			// Only EClasses can be instantiated, so other classifiers are skipped; the switch must
			// then return the case for the exact class.
			EObject object = factory.create((EClass) classifier);
			assertSame(classifier, object.eClass());
			assertEquals(classifier.getName(), new NameSwitch().doSwitch(object));
			classes++;
		}
		// 14 matches the number of case methods in NameSwitch.
		assertEquals(14, classes);
	}

	@Test
	void reflectiveAccessAgreesWithTypedAccessors() {
		TypeBasic basic = factory.createTypeBasic();
		// BASIC_NONE is the default literal; eUnset restores it and clears the eIsSet flag that
		// eSet had raised.
		assertEquals(BasicType.BASIC_NONE, basic.getBasicType());
		basic.eSet(pkg.getTypeBasic_BasicType(), BasicType.BASIC_REAL);
		assertEquals(BasicType.BASIC_REAL, basic.getBasicType());
		assertTrue(basic.eIsSet(pkg.getTypeBasic_BasicType()));
		basic.eUnset(pkg.getTypeBasic_BasicType());
		assertEquals(BasicType.BASIC_NONE, basic.eGet(pkg.getTypeBasic_BasicType()));
		assertFalse(basic.eIsSet(pkg.getTypeBasic_BasicType()));

		Node node = factory.createNode();
		Node child = factory.createNode();
		// The children list takes null entries and the same child twice, keeping order.
		node.eSet(pkg.getNode_Children(), Arrays.asList(child, null, child));
		assertEquals(Arrays.asList(child, null, child), node.getChildren());

		SymbolFunction function = factory.createSymbolFunction();
		function.setName("f");
		function.setId(3);
		SymbolMap table = factory.createSymbolMap();
		function.eSet(pkg.getSymbolFunction_Table(), table);
		assertSame(table, function.getTable());
		assertEquals("f", function.eGet(pkg.getSymbol_Name()));
		// The mangled name joins name and id with an underscore: f and 3 give f_3.
		assertEquals("f_3", function.eGet(pkg.getSymbol_MangledName()));
		assertTrue(table.getContent().isEmpty());
	}

	@Test
	void enumLiteralsConvert() {
		assertEquals(Qualifier.QUAL_CONST, factory.createFromString(pkg.getQualifier(), "QUAL_CONST"));
		assertEquals("SIGNING_UNSIGNED", factory.convertToString(pkg.getSigning(), Signing.SIGNING_UNSIGNED));
		// Literal value 7 maps to BASIC_STRING; an unknown literal name is rejected.
		assertEquals(BasicType.BASIC_STRING, BasicType.get(7));
		assertThrows(IllegalArgumentException.class, () -> factory.createFromString(pkg.getBasicType(), "BASIC_LONG"));
	}

	@Test
	void adapterFactoryFallsBackToSupertype() {
		Adapter marker = new AdapterImpl();
		AstAdapterFactory adapters = new AstAdapterFactory() {
			@Override
			public Adapter createSymbolAdapter() {
				return marker;
			}
		};
		// Only createSymbolAdapter is overridden, so the SymbolMap gets the marker through its
		// Symbol supertype while a Node gets null.
		assertSame(marker, adapters.createAdapter(factory.createSymbolMap()));
		assertNull(adapters.createAdapter(factory.createNode()));
		assertTrue(adapters.isFactoryForType(factory.createValue()));
	}

	/**
	 * Each case returns non-null, so the first case the switch tries, the exact class, decides the
	 * result.
	 */
	private static class NameSwitch extends AstSwitch<String> {
		@Override public String caseNode(Node object) { return "Node"; }
		@Override public String caseType(Type object) { return "Type"; }
		@Override public String caseNodeValue(NodeValue object) { return "NodeValue"; }
		@Override public String caseNodeExtend(NodeExtend object) { return "NodeExtend"; }
		@Override public String caseTypeBasic(TypeBasic object) { return "TypeBasic"; }
		@Override public String caseTypeNamed(TypeNamed object) { return "TypeNamed"; }
		@Override public String caseTypeArray(TypeArray object) { return "TypeArray"; }
		@Override public String caseTypeQualifier(TypeQualifier object) { return "TypeQualifier"; }
		@Override public String caseSymbol(Symbol object) { return "Symbol"; }
		@Override public String caseSymbolKeyword(SymbolKeyword object) { return "SymbolKeyword"; }
		@Override public String caseSymbolFunction(SymbolFunction object) { return "SymbolFunction"; }
		@Override public String caseSymbolMap(SymbolMap object) { return "SymbolMap"; }
		@Override public String caseSymbolVista(SymbolVista object) { return "SymbolVista"; }
		@Override public String caseValue(Value object) { return "Value"; }
	}

}
