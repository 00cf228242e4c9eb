/*
 * Checks the Unsafe enchant menus, which lack the Normal menus' item and max-level checks. Levels
 * climb past the usual max, and any item takes any enchantment. The barrier, arrow and back slots
 * work as they do in the Normal menus.
 */
package GUIs.UCategories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GUIs.MenuTestBase;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.junit.jupiter.api.Test;

class UEnchantsTest extends MenuTestBase {

	@Test
	void bookAddsAnyLevelToAnyItem() {
		hold(Material.BOW);
		open(UNSAFE, WEAPONS);
		// Six left clicks from 1 give 7, with no cap, and the bow still takes Sharpness.
		for (int i = 0; i < 6; i++) {
			click(19, ClickType.LEFT);
		}
		assertEquals("§4§lLevel §c> §67", name(19));
		assertTrue(click(10).isCancelled());
		assertEquals(7, level(Enchantment.DAMAGE_ALL));

		hold(Material.STONE);
		// Even plain stone takes Mending from tools slot 16.
		open(UNSAFE, TOOLS, 16);
		assertEquals(1, level(Enchantment.MENDING));
	}

	@Test
	void paperLowersLevelToOneAndNoFurther() {
		hold(Material.DIAMOND_SWORD);
		open(UNSAFE, BOWS);
		// In the Unsafe bow menu the paper is at 20: left click goes 1 to 2, then right clicks go
		// 2, 1, 1.
		click(20, ClickType.LEFT);
		assertEquals("§c§lLevel §c> §62", name(20));
		click(20, ClickType.RIGHT);
		click(20, ClickType.RIGHT);
		assertEquals("§c§lLevel §c> §61", name(20));
	}

	@Test
	void barrierRemovesEnchantmentAndArrowsTurnArmorPages() {
		hold(Material.DIAMOND_SWORD);
		open(UNSAFE, ARMORS, 44, 10);
		assertEquals(1, level(Enchantment.THORNS));
		click(28);
		assertNull(level(Enchantment.THORNS));
		click(36);
		assertEquals("        §4> §c§lProtection §4<", name(10));
		click(BACK);
		assertEquals("    §4> §cSelect your category! §4<", menu().getTitle());
	}
}
