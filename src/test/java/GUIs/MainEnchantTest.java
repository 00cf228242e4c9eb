/*
 * Exercises the /pi addEnchant menus through the helpers in MenuTestBase. The command opens a top
 * menu titled with the held item's type, its slots lead to the Normal and Unsafe category menus,
 * and those lead on to the enchant menus and back. Most clicks are checked to come back cancelled.
 * The MENUS table holds the slot path to every menu, so the last two tests can walk them all.
 */
package GUIs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MainEnchantTest extends MenuTestBase {

	@Test
	void addEnchantOpensTopMenuTitledWithHeldType() {
		// Each test starts with an empty hand, so this first run must refuse and open nothing.
		String reply = command("pi addEnchant");
		assertTrue(reply.contains("You must have an item in hand!"), reply);
		assertFalse(reply.contains("[menu opened]"), reply);

		hold(Material.BOW);
		command("pi addEnchant");
		assertEquals("    §4> §cItem: §c§oBOW §4<", menu().getTitle());
	}

	@Test
	void topMenuLeadsToNormalAndUnsafeCategoriesAndCancelsEveryClick() {
		hold(Material.DIAMOND_SWORD);
		open();
		// Slot 31 in the top menu leaves that menu open, since the next click on slot 11 still
		// reaches the Normal category.
		assertTrue(click(31).isCancelled());
		assertTrue(click(NORMAL).isCancelled());
		// name reads whichever menu is open now, here the category menu that slot 11 opened.
		assertEquals("    §4> §cCategory: §eNormal", name(31));

		// Running the command again starts over at the top menu, which is how the Unsafe branch is
		// reached.
		open();
		assertTrue(click(UNSAFE).isCancelled());
		assertEquals("    §4> §cCategory: §eUnsafe", name(31));
	}

	@Test
	void categoryMenusOpenEachEnchantMenuAndLeadBack() {
		hold(Material.DIAMOND_SWORD);
		String[] titles = {"        §4> §cCombat Weapons §4<", "          §4> §cCombat Bows §4<", "         §4> §cCombat Armors §4<", "          §4> §cTools §4<"};
		int[] categories = {WEAPONS, BOWS, ARMORS, TOOLS};
		// Both families put the four categories and BACK on the same slots, so one loop checks
		// both.
		for (int family : new int[] {NORMAL, UNSAFE}) {
			open(family);
			for (int i = 0; i < categories.length; i++) {
				assertTrue(click(categories[i]).isCancelled());
				assertEquals(titles[i], menu().getTitle());
				assertTrue(click(BACK).isCancelled());
				assertEquals("    §4> §cSelect your category! §4<", menu().getTitle());
			}
			// Slot 31 of a category menu returns to the top menu, whose title again shows the held
			// type.
			click(31);
			assertEquals("    §4> §cItem: §c§oDIAMOND_SWORD §4<", menu().getTitle());
		}
	}

	/** The top menu, both category menus and every enchant menu, each reached from /pi addEnchant. */
	private static final int[][] MENUS = {{}, {NORMAL}, {UNSAFE}, {NORMAL, WEAPONS}, {NORMAL, BOWS}, {NORMAL, ARMORS}, {NORMAL, ARMORS, 44},
			{NORMAL, TOOLS}, {UNSAFE, WEAPONS}, {UNSAFE, BOWS}, {UNSAFE, ARMORS}, {UNSAFE, ARMORS, 44}, {UNSAFE, TOOLS}};

	@Test
	void everyMenuCancelsClicksOnEmptySlotsAndNamelessItems() {
		hold(Material.DIAMOND_SWORD);
		for (int[] path : MENUS) {
			open(path);
			// Slot 0 is empty in every menu, and the menu's title is the failure message, so a
			// failing path is named.
			assertTrue(click(0).isCancelled(), menu().getTitle());
			// A plain stone has no display name, so this checks that such an item is cancelled
			// too.
			menu().setItem(0, new ItemStack(Material.STONE));
			assertTrue(click(0).isCancelled(), menu().getTitle());
		}
	}

	@Test
	void everyMenuStillWorksAfterAnotherPlayerOpensIt() {
		hold(Material.DIAMOND_SWORD);
		// A second player walks the same path in his own menu between Steve opening a menu and
		// clicking it. Steve's next click must still be handled.
		Player alex = new Player("Alex");
		alex.setItemInHand(new ItemStack(Material.BOW));
		for (int[] path : MENUS) {
			open(path);
			server.dispatchCommand(alex, "pi addEnchant");
			for (int slot : path) {
				// Alex's clicks go to his own top inventory, read again before each click because
				// each click may open a new menu.
				server.getPluginManager().callEvent(new InventoryClickEvent(alex, alex.getOpenInventory().getTopInventory(), slot, ClickType.LEFT));
			}
			assertTrue(click(31).isCancelled(), menu().getTitle());
		}
	}
}
