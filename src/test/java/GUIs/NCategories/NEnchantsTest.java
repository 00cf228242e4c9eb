/*
 * Checks the Normal enchant menus. A book adds its enchantment at the level shown, but only to an
 * item that can take it. Paper steps the level: left click raises it and right click lowers it,
 * between 1 and the enchantment's max. The barrier at 28 removes the enchantment, and the arrow at
 * 36 turns armor pages.
 */
package GUIs.NCategories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GUIs.MenuTestBase;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.junit.jupiter.api.Test;

class NEnchantsTest extends MenuTestBase {

	@Test
	void bookAddsEnchantmentAtShownLevelToItemThatTakesIt() {
		hold(Material.DIAMOND_SWORD);
		open(NORMAL, WEAPONS);
		// Left-clicking the paper at 19 raises Sharpness from 1 to 2, so the book at 10 then adds
		// level 2.
		click(19);
		assertTrue(click(10).isCancelled());
		assertEquals(2, level(Enchantment.DAMAGE_ALL));

		hold(Material.BOW);
		open(NORMAL, BOWS, 10);
		assertEquals(1, level(Enchantment.ARROW_DAMAGE));

		hold(Material.DIAMOND_BOOTS);
		// Slot 44 turns the armor menu to the page whose slot 11 is Depth Strider.
		open(NORMAL, ARMORS, 44, 11);
		assertEquals(1, level(Enchantment.DEPTH_STRIDER));

		hold(Material.IRON_PICKAXE);
		open(NORMAL, TOOLS, 10);
		assertEquals(1, level(Enchantment.DIG_SPEED));
		// The second lore line shows the current level, then the max, here 1 and 1.
		assertEquals("       §7Level §81 | §4§lMAX §c> §61", menu().getItem(11).getItemMeta().getLore().get(1));

		hold(Material.FISHING_ROD);
		open(NORMAL, TOOLS, 15);
		assertEquals(1, level(Enchantment.LURE));
	}

	@Test
	void bookOnItemThatCantTakeItPlaysBassClosesMenuAndSaysSo() {
		hold(Material.BOW);
		// A bow can't take Sharpness, so nothing is added and the menu closes.
		open(NORMAL, WEAPONS, 10);
		assertNull(level(Enchantment.DAMAGE_ALL));
		assertNull(player.getOpenInventory());
		String reply = received();
		// The sound is played before the menu closes.
		assertTrue(reply.contains("[sound] BLOCK_NOTE_BASS\n[menu closed]\n"), reply);
		assertTrue(reply.contains("YOU CAN'T ENCHANT THE ITEM: §f§c§oBOW"), reply);
	}

	@Test
	void paperRaisesLevelUpToMaxAndLowersItToOne() {
		hold(Material.DIAMOND_SWORD);
		open(NORMAL, WEAPONS);
		// Three left clicks on Knockback's paper go 1, 2, 2, 2, stopping at its max of 2.
		for (int i = 0; i < 3; i++) {
			click(22, ClickType.LEFT);
		}
		assertEquals("§e§lLevel §c> §62", name(22));
		assertEquals("       §7Level §82 | §4§lMAX §c> §62", menu().getItem(13).getItemMeta().getLore().get(1));
		click(13);
		assertEquals(2, level(Enchantment.KNOCKBACK));

		// Three right clicks go 2, 1, 1, 1, never below 1.
		for (int i = 0; i < 3; i++) {
			click(22, ClickType.RIGHT);
		}
		assertEquals("§e§lLevel §c> §61", name(22));
	}

	@Test
	void barrierRemovesEnchantment() {
		hold(Material.DIAMOND_SWORD);
		open(NORMAL, WEAPONS, 10);
		assertEquals(1, level(Enchantment.DAMAGE_ALL));
		click(28);
		assertNull(level(Enchantment.DAMAGE_ALL));
	}

	@Test
	void armorArrowsTurnPages() {
		hold(Material.LEATHER_HELMET);
		open(NORMAL, ARMORS, 44);
		assertEquals("          §4> §c§lThorns §4<", name(10));
		click(36);
		// From the page that slot 44 opened, slot 36 leads to a page with Protection at slot 10.
		assertEquals("        §4> §c§lProtection §4<", name(10));
	}
}
