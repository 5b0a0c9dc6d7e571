/*
 * Checks symbol tables and the scope stack: ids and owners assigned on add, lookup by name and by
 * id, removal, and how a nearer table hides a farther one.
 */
package fr.jalledex.hassenforder;

import static org.junit.jupiter.api.Assertions.*;

import fr.jalledex.hassenforder.ast.*;
import fr.jalledex.hassenforder.ast.factory.impl.CFactoryImpl;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SymbolTableTest {

	private final CFactoryImpl c = new CFactoryImpl();

	@Test
	void sameNamedSymbolsCoexistWithIdsInOrder() {
		SymbolMap table = c.createSymbolTable("t");
		Symbol first = c.createSymbolVariable("x");
		Symbol other = c.createSymbolVariable("y");
		Symbol second = c.createSymbolVariable("x");
		table.add(first);
		table.add(other);
		table.add(second);
		// Ids follow add order whatever the name, so the two x symbols coexist as 1 and 3.
		assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(first.getId(), other.getId(), second.getId()));
		assertSame(table, second.getOwner());
		assertEquals(2, Helper.exist(table, "x"));
		assertEquals(Arrays.asList(first, second), Helper.get(table, "x"));
		assertSame(other, Helper.get(table, 2));

		// Removal still finds the symbol after its id changes to 7, and the remaining content
		// keeps insertion order.
		second.setId(7);
		table.remove(second);
		assertEquals(Arrays.asList(first), Helper.get(table, "x"));
		assertEquals(Arrays.asList(first, other), List.copyOf(table.getContent().values()));
	}

	@Test
	void nearerTableHidesFartherOne() {
		SymbolVista vista = c.createSymbolVista("v");
		SymbolMap global = c.createSymbolTable("global");
		SymbolMap local = c.createSymbolTable("local");
		Symbol outer = c.createSymbolVariable("x");
		Symbol inner = c.createSymbolVariable("x");
		global.add(outer);
		local.add(inner);
		vista.push(global);
		vista.push(local);
		assertSame(local, vista.top());
		// Lookups go through the pushed tables from the top down, so the local x comes before the
		// global one; popping restores the global view.
		assertEquals(Arrays.asList(inner, outer), Helper.get(vista, "x"));
		vista.pop();
		assertSame(global, vista.top());
		assertEquals(Arrays.asList(outer), Helper.get(vista, "x"));
		assertFalse(Helper.exist(vista, "y"));
	}

}
