/*
 * Gives menu tests one vocabulary. open runs the command and then clicks a slot path. click builds
 * an InventoryClickEvent on whatever top inventory is open at that moment and returns it, so its
 * cancelled flag can be checked. name and level read back what the plugin changed.
 */
package GUIs;

import com.norrefen.ServerTestBase;

import GUIs.NCategories.NEnchants.NCombat_Armors;
import GUIs.NCategories.NEnchants.NCombat_Bows;
import GUIs.NCategories.NEnchants.NCombat_Weapons;
import GUIs.NCategories.NEnchants.NTools;
import GUIs.UCategories.UEnchants.UCombat_Armors;
import GUIs.UCategories.UEnchants.UCombat_Bows;
import GUIs.UCategories.UEnchants.UCombat_Weapons;
import GUIs.UCategories.UEnchants.UTools;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;

/**
 * Opens menus with /pi addEnchant and clicks in them as the server fires clicks. The menus' level
 * counters are shared statics, so each test starts them all back at 1.
 */
public abstract class MenuTestBase extends ServerTestBase {

	/**
	 * NORMAL and UNSAFE are top-menu slots, the four categories are category-menu slots, and BACK
	 * in an enchant menu returns to the category menu.
	 */
	protected static final int NORMAL = 11, UNSAFE = 15, WEAPONS = 10, BOWS = 12, ARMORS = 14, TOOLS = 16, BACK = 49;

	@BeforeEach
	void resetLevels() throws IllegalAccessException {
		for (Class<?> menu : Arrays.asList(NCombat_Weapons.class, NCombat_Bows.class, NCombat_Armors.class, NTools.class,
				UCombat_Weapons.class, UCombat_Bows.class, UCombat_Armors.class, UTools.class)) {
			for (Field field : menu.getDeclaredFields()) {
				// Every static int in these classes is set to 1, not only the level counters.
				if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
					// Needed because the fields may be private.
					field.setAccessible(true);
					// A null target is allowed because the field is static.
					field.setInt(null, 1);
				}
			}
		}
	}

	/** Runs /pi addEnchant, then left-clicks each slot in turn. */
	protected void open(int... slots) {
		command("pi addEnchant");
		// Each click lands in the menu the previous click opened, since click reads menu() anew.
		for (int slot : slots) {
			click(slot);
		}
	}

	protected InventoryClickEvent click(int slot) {
		return click(slot, ClickType.LEFT);
	}

	protected InventoryClickEvent click(int slot, ClickType type) {
		InventoryClickEvent event = new InventoryClickEvent(player, menu(), slot, type);
		server.getPluginManager().callEvent(event);
		return event;
	}

	protected Inventory menu() {
		return player.getOpenInventory().getTopInventory();
	}

	protected String name(int slot) {
		// getItem gives null for an empty slot, so this fails there.
		return menu().getItem(slot).getItemMeta().getDisplayName();
	}

	protected Integer level(Enchantment enchantment) {
		// null when the held item lacks the enchantment; the barrier tests assert exactly that.
		return player.getItemInHand().getItemMeta().getEnchants().get(enchantment);
	}
}
