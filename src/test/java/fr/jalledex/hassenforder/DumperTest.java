/*
 * Checks the dumpers, type copying and symbol cloning on trees built with a LogoFactoryImpl. All
 * dumps write through one DecoratorWriter into a StringWriter with a 2-space indent. The dump
 * helpers flush and return everything written so far, not just the latest dump. Tests therefore
 * either slice off earlier output by its length or empty the buffer with setLength(0) before the
 * next dump. JUnit creates a new instance for each test method, so each test starts with an empty
 * buffer.
 */
package fr.jalledex.hassenforder;

import static org.junit.jupiter.api.Assertions.*;

import fr.jalledex.hassenforder.ast.*;
import fr.jalledex.hassenforder.ast.evaluator.LazyEvaluator;
import fr.jalledex.hassenforder.ast.evaluator.SymbolCloner;
import fr.jalledex.hassenforder.dump.DecoratorWriter;
import fr.jalledex.hassenforder.dump.ast.NodeDumper;
import fr.jalledex.hassenforder.dump.ast.SymbolDumper;
import fr.jalledex.hassenforder.dump.ast.TypeDumper;
import fr.jalledex.hassenforder.logo.factory.impl.LogoFactoryImpl;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DumperTest {

	private final LogoFactoryImpl c = new LogoFactoryImpl();
	private final StringWriter text = new StringWriter();
	private final DecoratorWriter writer = new DecoratorWriter(new PrintWriter(text), 2, ' ');

	private String dump(Node node) {
		new NodeDumper(writer).visit(node);
		writer.flush();
		return text.toString();
	}

	private String dump(Type type) {
		new TypeDumper(writer).visit(type);
		writer.flush();
		return text.toString();
	}

	@Test
	void dumpsProgramsVistasAndTypes() {
		Node program = c.createNodeWhile(c.createNodeLess(c.createNodeVariable("i"), c.createNodeConstantInteger(3)),
			c.createNodeFunctionCall(c.createNodeVariable("f"), c.createNodeVariable("i")));
		String out = dump(program);
		// Only the start is compared up to @, because the dump puts digits after @ before the
		// parenthesised value; the contains check resumes after that value.
		assertTrue(out.startsWith(" NODE_WHILE Type=(null)\n  Condition= NODE_LT Type=(null)\n    Left= NODE_VARIABLE Type=(null) Name= VALUE_STRING @"), out);
		assertTrue(out.contains("(3)\n  Instruction= NODE_CALL Type=(null)\n    Function= NODE_VARIABLE"), out);

		SymbolVista vista = c.createSymbolVista("v");
		SymbolMap global = c.createSymbolTable("global");
		SymbolMap local = c.createSymbolTable("local");
		global.add(c.createSymbolConstant("N", 8));
		local.add(c.createSymbolKeyword("while", 12));
		vista.push(global);
		// local is pushed last, so it becomes the top map.
		vista.push(local);
		new SymbolDumper(writer, false).visit(vista);
		writer.flush();
		String top = text.toString().substring(out.length());
		// With false only the top map, local, is dumped, and each level is indented 2 more spaces.
		assertEquals("\"v\" SYMB_VISTA #0 Type=(null)\n  \"local\" SYMB_TABLE #0 Type=(null)\n    \"while\" SYMB_KEYWORD #1 Type=(null) Token=12\n", top);
		new SymbolDumper(writer, true).visit(vista);
		writer.flush();
		String whole = text.toString().substring(out.length() + top.length());
		// With true the top map comes first and global follows at the same depth.
		assertTrue(whole.startsWith(top + "  \"global\" SYMB_TABLE #0 Type=(null)\n    \"N\" SYMB_CONSTANT #1 Type=(null) Value= VALUE_INTEGER @"), whole);

		text.getBuffer().setLength(0);
		new SymbolDumper(writer, false).visit(c.createSymbolVista("empty"));
		writer.increaseLevel();
		// Each new line is indented by the current level, while "c" continues the open line, so
		// the text becomes "  a\n  bc"; flush then closes that line with a newline.
		writer.print("a\nb");
		writer.print("c");
		writer.decreaseLevel();
		writer.flush();
		assertEquals("\"empty\" SYMB_VISTA #0 Type=(null)\n  a\n  bc\n", text.toString());

		text.getBuffer().setLength(0);
		Type array = c.createTypeArray(4, c.createTypeQualifier(Qualifier.QUAL_CONST));
		// Child 1 of the array is its cell, here the const qualifier. Giving that qualifier an
		// unsigned char child yields the nested Cell line below, while the index shows as integer.
		array.getChildren().get(1).getChildren().add(c.createTypeBasic(BasicType.BASIC_CHAR, Signing.SIGNING_UNSIGNED));
		assertEquals(" TYPE_ARRAY\n  Size=4\n  Index= TYPE_BASIC integer\n  Cell= TYPE_QUALIFIER const  TYPE_BASIC unsigned character\n\n", dump(array));
	}

	@Test
	void copiesEveryTypeKind() {
		List<Type> types = Arrays.asList(
			c.createTypeBasic(BasicType.BASIC_REAL, Length.LENGTH_EIGHT, Signing.SIGNING_SIGNED),
			c.createTypeQualifier(Qualifier.QUAL_VOLATILE), c.createTypeArray(5, c.createTypeBasic(BasicType.BASIC_BYTE)),
			c.createTypeFunction(c.createTypeBasic(BasicType.BASIC_VOID), c.createTypeProduct()), c.createTypeRecord("point"),
			c.createTypeReference(c.createTypeAlias("size_t")), c.createTypeProduct(), c.createTypeAlias("word"), c.createTypeFree(),
			c.createTypeOK(), c.createTypeError(), c.createTypeNotError());
		// A non-default line checks that copy also carries position, since EcoreUtil.equals
		// compares every feature.
		types.get(0).setLine(3);
		for (Type type : types) {
			Type copy = c.copy(type);
			assertNotSame(type, copy);
			assertTrue(org.eclipse.emf.ecore.util.EcoreUtil.equals(type, copy), type.getTypeID().toString());
		}
		// The twelve types have distinct IDs that cover every TypeID except one.
		assertEquals(TypeID.VALUES.size() - 1, types.stream().map(Type::getTypeID).distinct().count());
		// copy throws an Error for a plain Type made by AstFactory.
		assertThrows(Error.class, () -> c.copy(AstFactory.eINSTANCE.createType()));
	}

	@Test
	void valueNodesPrintTheirValue() {
		// (?s) lets .* cross newlines, and \d+ matches the digits after @.
		assertTrue(dump(c.createNodeBloc(Arrays.asList(c.createNodeComment("hi"), c.createNodeEnter("e")))).matches(
			"(?s).*NODE_COMMENT Type=\\(null\\) Text= VALUE_STRING @\\d+\\(hi\\).*NODE_ENTER Type=\\(null\\) Name= VALUE_STRING @\\d+\\(e\\)\n"));
		text.getBuffer().setLength(0);
		assertEquals(" NODE_NEW\n  Type= TYPE_BASIC string\n", dump(c.createNodeNew(c.createTypeBasic(BasicType.BASIC_STRING))));
	}

	@Test
	void absentSlotsPrintAsNull() {
		// A missing result prints as Result=(null).
		assertTrue(dump(c.createNodeReturn(null)).endsWith("NODE_RETURN Type=(null)\n  Result=(null)\n"));
		// Three ways of building a call without parameters all print Parameters=(null).
		for (Node call : Arrays.asList(c.createNodeFunctionCall(c.createNodeVariable("f"), null), c.createNodeAliasCall("g"), c.createTurtleCall("h", (Node) null))) {
			text.getBuffer().setLength(0);
			assertTrue(dump(call).endsWith(")\n  Parameters=(null)\n"), text.toString());
		}
		text.getBuffer().setLength(0);
		// An absent domain or cell prints an empty slot, and an absent reference target prints an
		// empty Target=.
		assertEquals(" TYPE_FUNCTION\n  Codomain= TYPE_BASIC void\n  Domain=\n", dump(c.createTypeFunction(c.createTypeBasic(BasicType.BASIC_VOID))));
		text.getBuffer().setLength(0);
		assertEquals(" TYPE_ARRAY\n  Size=2\n  Index= TYPE_BASIC integer\n  Cell=\n\n", dump(c.createTypeArray(2)));
		text.getBuffer().setLength(0);
		assertEquals(" TYPE_REF Target=\n", dump(c.createTypeReference(null)));
		text.getBuffer().setLength(0);
		assertEquals(" TYPE_QUALIFIER const \n", dump(c.createTypeQualifier(Qualifier.QUAL_CONST)));
	}

	@Test
	void clonedTablesKeepNodeAliases() {
		SymbolVista vista = c.createSymbolVista("v");
		SymbolMap global = c.createSymbolTable("global");
		vista.push(global);
		SymbolFunction function = c.createTurtleFunction("f");
		// The alias sits in f's own table, and f returns its first argument plus 1.
		function.getTable().add(c.createSymbolNodeAlias("twice", c.createNodeMult(c.createNodeVariable("$1"), c.createNodeConstantReal(2.0))));
		function.setCode(c.createNodeReturn(c.createNodeAdd(c.createNodeVariable("$1"), c.createNodeConstantReal(1.0))));
		global.add(function);
		LazyEvaluator evaluator = new LazyEvaluator(vista, c);
		evaluator.begin();
		evaluator.visit(c.createTurtleCall("f", Arrays.asList(c.createNodeConstantReal(4.0))));
		// Calling f with 4.0 binds $1 to 4.0 and returns 4.0 + 1.0 = 5.0.
		assertEquals(5.0, evaluator.getRealValue().getDoubleValue());

		SymbolCloner cloner = new SymbolCloner(vista);
		// Cloning f's table after the call must keep the alias, with the same kind and id.
		cloner.visit(function.getTable());
		Symbol alias = Helper.get((SymbolMap) cloner.getSymbol(), "twice").get(0);
		assertEquals(SymbolID.SYMB_NODEALIAS, alias.getSymbolID());
		assertEquals(5, alias.getId());
	}

}
