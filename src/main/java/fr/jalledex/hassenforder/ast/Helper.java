/*
 * Static lookups of symbols by name or id, over one SymbolMap's content or over every map on a
 * SymbolVista's stack. The vista methods loop over getStack() and merge the per-map results. A map
 * whose getContent() is null counts as empty.
 */
package fr.jalledex.hassenforder.ast;

import java.util.ArrayList;
import java.util.List;

public class Helper {

	public static boolean exist (SymbolVista vista, String name) {
		for (SymbolMap map : vista.getStack()) if (exist (map, name) > 0) return true;
		return false;
	}

	public static List<Symbol> get (SymbolVista vista, String name) {
		List<Symbol> list = new ArrayList<>();
		for (SymbolMap map : vista.getStack()) {
			List<Symbol> symbols = get (map, name);
			// The null check is needed because the per-map get returns null, not an empty list,
			// when nothing matches; merged symbols keep the stack's iteration order.
			if (symbols != null) list.addAll (symbols);
		}
		return list;
	}
	
	public static int exist (SymbolMap map, String name) {
		int count = 0;
		
		if (map.getContent() == null) return count;
		
		for (Symbol symbol : map.getContent().values()) {
			if (symbol.getName().equals(name)) count++;
		}
		return count;
	}

	/**
	 * Returns the first symbol with a matching id, in the content's iteration order.
	 */
	public static Symbol get (SymbolMap map, int id) {
		if (map.getContent() == null) return null;

		for (Symbol symbol : map.getContent().values()) {
			if (symbol.getId() == id) return symbol;
		}
		return null;
	}	

	// returns null when the map has content but no symbol matches
	public static List<Symbol> get (SymbolMap map, String name) {
		List<Symbol> result = new ArrayList<>();
		
		// A null content yields an empty list while content without a match yields null, so
		// callers must handle both.
		if (map.getContent() == null) return result;
		
		for (Symbol symbol : map.getContent().values()) {
			if (symbol.getName().equals(name)) result.add(symbol);
		}
		if (result.isEmpty()) return null;
		return result;
	}
}
