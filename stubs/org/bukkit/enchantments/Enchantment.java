// Stand-in for the Bukkit API, which no registry serves: the enchantments the plugin names, with
// the game's maximum levels and the kinds of item each one fits.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public class Enchantment {

	// Material name endings of each kind of item
	private static final String[] ARMOR = {"_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS"};
	private static final String[] DURABLE = {"_SWORD", "_AXE", "_PICKAXE", "_SPADE", "BOW", "FISHING_ROD", "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS"};

	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5, "_SWORD", "_AXE");
	public static final Enchantment DAMAGE_UNDEAD = new Enchantment("DAMAGE_UNDEAD", 5, "_SWORD", "_AXE");
	public static final Enchantment DAMAGE_ARTHROPODS = new Enchantment("DAMAGE_ARTHROPODS", 5, "_SWORD", "_AXE");
	public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK", 2, "_SWORD");
	public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT", 2, "_SWORD");
	public static final Enchantment LOOT_BONUS_MOBS = new Enchantment("LOOT_BONUS_MOBS", 3, "_SWORD");
	public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE", 5, "BOW");
	public static final Enchantment ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK", 2, "BOW");
	public static final Enchantment ARROW_FIRE = new Enchantment("ARROW_FIRE", 1, "BOW");
	public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE", 1, "BOW");
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL", 4, ARMOR);
	public static final Enchantment PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE", 4, ARMOR);
	public static final Enchantment PROTECTION_EXPLOSIONS = new Enchantment("PROTECTION_EXPLOSIONS", 4, ARMOR);
	public static final Enchantment PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE", 4, ARMOR);
	public static final Enchantment THORNS = new Enchantment("THORNS", 3, ARMOR);
	public static final Enchantment PROTECTION_FALL = new Enchantment("PROTECTION_FALL", 4, "_BOOTS");
	public static final Enchantment DEPTH_STRIDER = new Enchantment("DEPTH_STRIDER", 3, "_BOOTS");
	public static final Enchantment FROST_WALKER = new Enchantment("FROST_WALKER", 2, "_BOOTS");
	public static final Enchantment OXYGEN = new Enchantment("OXYGEN", 3, "_HELMET");
	public static final Enchantment WATER_WORKER = new Enchantment("WATER_WORKER", 1, "_HELMET");
	public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED", 5, "_PICKAXE", "_SPADE", "_AXE");
	public static final Enchantment SILK_TOUCH = new Enchantment("SILK_TOUCH", 1, "_PICKAXE", "_SPADE", "_AXE");
	public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment("LOOT_BONUS_BLOCKS", 3, "_PICKAXE", "_SPADE", "_AXE");
	public static final Enchantment LUCK = new Enchantment("LUCK", 3, "FISHING_ROD");
	public static final Enchantment LURE = new Enchantment("LURE", 3, "FISHING_ROD");
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3, DURABLE);
	public static final Enchantment MENDING = new Enchantment("MENDING", 1, DURABLE);

	private final String name;
	private final int maxLevel;
	private final String[] itemKinds;

	private Enchantment(String name, int maxLevel, String... itemKinds) {
		this.name = name;
		this.maxLevel = maxLevel;
		this.itemKinds = itemKinds;
	}

	public String getName() {
		return name;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	/**
	 * In this stub an enchantment fits an item only when the material name ends with one of the
	 * listed endings, so DIAMOND_SWORD takes DAMAGE_ALL but an unlisted kind never fits; Bukkit
	 * asks the game's own item rules instead.
	 */
	public boolean canEnchantItem(ItemStack item) {
		for (String kind : itemKinds) {
			if (item.getType().name().endsWith(kind)) {
				return true;
			}
		}
		return false;
	}
}
