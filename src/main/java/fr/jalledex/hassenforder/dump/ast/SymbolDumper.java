package fr.jalledex.hassenforder.dump.ast;

import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolFunction;
import fr.jalledex.hassenforder.ast.SymbolKeyword;
import fr.jalledex.hassenforder.ast.SymbolMap;
import fr.jalledex.hassenforder.ast.SymbolVista;
import fr.jalledex.hassenforder.ast.visitor.SymbolVisitor;
import fr.jalledex.hassenforder.dump.DecoratorWriter;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Dump all 'visited' symbols with a textual/human format and 'pretty print'.
 *
 * <p>Inherits all navigation facility from the {@link SymbolVisitor} and redefine specific methods.
 * <p>The dump will be done on the {@link DecoratorWriter} provided at instance creation. It is possible
 * to have different writers according to the context and its requirement.
 * <p>The boolean flag allows to manage strongly the size of the output, using the {@link SymbolVista}. Using only one level
 * for the nesting scopes will avoid a lot of duplication. Using the whole stack of nesting scope will reveal
 * more details at the cost of more data.
 */
public class SymbolDumper extends SymbolVisitor {

	/** true if we want to dump the full vista of symbol table, false if we want only the last one */
	private boolean vistaInDepth;

	/** for content writing */
	private DecoratorWriter writer;

	/**
	 * Both collaborators are fixed at construction; nested tables reached through this instance
	 * reuse the same writer and the same vista mode.
	 */
	public SymbolDumper(DecoratorWriter writer, boolean vistaInDepth) {
		this.writer = writer;
		this.vistaInDepth = vistaInDepth;
	}

	/**
	 * Shared header for every symbol kind: quoted name, symbol ID and "#" id. A null symbol writes
	 * nothing at all.
	 */
	private void visit_SymbolSimple(Symbol symbol) {
		if (symbol == null) return ;
		writer.print('\"');
		writer.print(symbol.getName());
		writer.print('\"');
		writer.print(" ");
		writer.print(symbol.getSymbolID());
		writer.print(" #");
		writer.print(symbol.getId());
		// The position is printed only when both line and row are non-zero, e.g. line 12, row 5
		// gives " @12.5".
		if (symbol.getLine() != 0 && symbol.getRow() != 0) {
			writer.print(" @");
			writer.print(symbol.getLine());
			writer.print(".");
			writer.print(symbol.getRow());
		}
		// A present type goes on its own line, one level deeper. A missing type stays on the
		// header line.
		if (symbol.getType() != null) {
			writer.println();
			writer.increaseLevel();
			writer.print("Type=");
			// A separate TypeDumper on the same writer keeps the indentation level shared with
			// this dump.
			TypeDumper typeDumper = new TypeDumper(writer);
			typeDumper.visit(symbol.getType());
			writer.decreaseLevel();
		} else {
			writer.print(" Type=(null)");
		}
	}

	/**
	 * Prints only the entries, one per line, in the map's iteration order. A null content prints
	 * nothing past the header.
	 */
	private void visit_SymbolMap(SymbolMap symbol) {
		EMap<String, Symbol> map = symbol.getContent();
		if (map == null) return;
		Iterator<Symbol> i = map.values().iterator();
		while (i.hasNext()) {
			// Each entry raises and then restores the level, so the writer's level is unchanged
			// after the loop.
			writer.increaseLevel();
			writer.println();
			visit(i.next());
			writer.decreaseLevel();
		}
	}

	@Override
	protected void visit_SymbolArray(Symbol symbol) {
		visit_SymbolSimple(symbol);
	}

	@Override
	protected void visit_SymbolConstant(Symbol symbol) {
		visit_SymbolSimple(symbol);
		writer.print(" Value=");
		if (symbol.getValue() != null) {
			ValueDumper valueDumper = new ValueDumper(writer);
			valueDumper.visit(symbol.getValue());
		} else {
			writer.print("(null)");
		}
	}

	@Override
	protected void visit_SymbolEnum(SymbolMap symbol) {
		visit_SymbolSimple(symbol);
		visit_SymbolMap(symbol);
	}

	@Override
	protected void visit_SymbolFunction(SymbolFunction symbol) {
		visit_SymbolSimple(symbol);
		writer.println();
		writer.increaseLevel();
		writer.print("Symbol table=");
		// The inner table is visited by this dumper, so its entries follow the same vista mode.
		// The code goes to a NodeDumper.
		if (symbol.getTable() != null) {
			visit(symbol.getTable());
		} else {
			writer.print("(null)");
		}
		writer.println();
		writer.print("Code table=");
		if (symbol.getCode() != null) {
			NodeDumper nodeDumper = new NodeDumper(writer);
			nodeDumper.visit(symbol.getCode());
		} else {
			writer.print("(null)");
		}
		writer.decreaseLevel();
	}

	@Override
	protected void visit_SymbolKeyword(SymbolKeyword symbol) {
		visit_SymbolSimple(symbol);
		writer.print(" Token=");
		writer.print(symbol.getToken());
	}

	@Override
	protected void visit_SymbolNodeAlias(SymbolFunction symbol) {
		visit_SymbolSimple(symbol);
	}

	/**
	 * Other symbols produce no output, not even the header.
	 */
	@Override
	protected void visit_SymbolOther(Symbol symbol) {
		// NOP
	}

	@Override
	protected void visit_SymbolPackage(SymbolMap symbol) {
		visit_SymbolSimple(symbol);
		visit_SymbolMap(symbol);
	}

	@Override
	protected void visit_SymbolRecord(SymbolMap symbol) {
		visit_SymbolSimple(symbol);
		visit_SymbolMap(symbol);
	}

	@Override
	protected void visit_SymbolTable(SymbolMap symbol) {
		visit_SymbolSimple(symbol);
		visit_SymbolMap(symbol);
	}

	@Override
	protected void visit_SymbolTypeAlias(Symbol symbol) {
		visit_SymbolSimple(symbol);
	}

	@Override
	protected void visit_SymbolVariable(Symbol symbol) {
		visit_SymbolSimple(symbol);
		writer.increaseLevel();
		if (symbol.getValue() != null) {
			writer.print(" Value=");
			ValueDumper valueDumper = new ValueDumper(writer);
			valueDumper.visit(symbol.getValue());
		} else {
			writer.print(" Value=(null)");
		}
		writer.decreaseLevel();
	}

	@Override
	protected void visit_SymbolVariant(SymbolMap symbol) {
		visit_SymbolSimple(symbol);
		visit_SymbolMap(symbol);
	}

	/**
	 * depending on the {@link #vistaInDepth}, will visit ALL compounding scope or only the top-level one.
	 */
	@Override
	protected void visit_SymbolVista(SymbolVista symbol) {
		visit_SymbolSimple(symbol);
		EList<SymbolMap> list = symbol.getStack();
		if (list == null) return ;
		// In depth mode, every map of the stack is dumped in list order, top first. Otherwise only
		// the top map is dumped.
		if (vistaInDepth) {
			Iterator<SymbolMap> i = list.iterator();
			while (i.hasNext()) {
				writer.increaseLevel();
				writer.println();
				visit(i.next());
				writer.decreaseLevel();
			}
		} else {
			writer.increaseLevel();
			writer.println();
			visit(symbol.top());
			writer.decreaseLevel();
		}
	}

}
