/*
 * Shows a 54-slot chest menu that lets a player put chosen-level weapon enchantments on the item
 * in their hand without the normal level limits, and take them off again. setCombat_Weapons builds
 * the menu from six static level counters and opens it. onClick compares the clicked item's
 * display name with the same strings to decide what to do: enchant the held item, change a
 * counter, remove an enchantment, or return to the category menu. Because some names include the
 * current level, every counter change rebuilds and reopens the menu so the shown names and the
 * names onClick looks for stay equal. The counters are static, so all players share the same
 * levels.
 */
package GUIs.UCategories.UEnchants;

import GUIs.UCategories.UEnchant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UCombat_Weapons implements Listener {
	
	
	/**
	 * Each setCombat_Weapons call builds a new inventory and stores it here and under the player
	 * below, and onClick only handles clicks in the inventory the player's entry holds.
	 */
	public static Inventory Combat_Weapons;
	/**
	 * Keyed by the player's UUID, so each player's clicks are checked against the menu most
	 * recently built for that player, not against another player's copy.
	 */
	static HashMap<UUID, Inventory> Combat_WeaponsByPlayer = new HashMap<UUID, Inventory>();
	
	
	/**
	 * Passes the short to the ItemStack constructor as its data value, sets the display name that
	 * onClick later matches on, and hides the attribute lines from the tooltip.
	 */
	public static ItemStack createItem (Material mat, int amount, short sh, String dm){
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta =item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Same as the overload above, plus the given lore lines.
	 */
	public static ItemStack createItem (Material mat, int amount, short sh, String dm, List<String> lore){
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta =item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Adds Knockback 1 with the level restriction ignored and hides enchantments from the tooltip,
	 * so the item carries an enchantment without listing it.
	 */
	public static ItemStack createEnchantItem (Material mat, int amount, short sh, String dm, List<String> lore){
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta =item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
	
	 /**
	  * Current level for each enchantment; all start at 1. The right-click branches in onClick
	  * never take one below 1, and left clicks raise it with no cap.
	  */
	 static int isharpness = 1;
	 static int ismite = 1;
	 static int iboa = 1;
	 static int iknockback = 1;
	 static int ifireaspect = 1;
	 static int ilooting = 1;
	 
	 
	 /**
	  * Read only by the remove branches in onClick. Each one is the same enchantment its column's
	  * add branch applies.
	  */
	 Enchantment sharpness = Enchantment.DAMAGE_ALL;
	 Enchantment smite = Enchantment.DAMAGE_UNDEAD;
	 Enchantment boa = Enchantment.DAMAGE_ARTHROPODS;
	 Enchantment knockback = Enchantment.KNOCKBACK;
	 Enchantment fireaspect = Enchantment.FIRE_ASPECT;
	 Enchantment looting = Enchantment.LOOT_BONUS_MOBS;
	 
	 

/**
 * Builds a new inventory on every call. Each enchantment gets one column: a book in row two (slot
 * 10 to 15), a level paper nine slots below it (19 to 24), and a barrier nine further down (28 to
 * 33).
 */
public static void setCombat_Weapons(Player p) {
	
	Combat_Weapons = Bukkit.createInventory(p, 54, "        \u00A74> \u00A7cCombat Weapons \u00A74<");
	// Replacing the map entry here keeps onClick's inventory check pointing at the menu that is
	// about to be opened.
	Combat_WeaponsByPlayer.put(p.getUniqueId(), Combat_Weapons);
	
	// The lore is rebuilt from the counter, so the level shown next to the book is the one that
	// clicking the book applies.
	Combat_Weapons.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "        \u00A74> \u00A7c\u00A7lSharpness \u00A74<", Arrays.asList("", "       \u00A77Level \u00A78" + String.valueOf(isharpness) +" | \u00A74\u00A7lMAX \u00A7c> \u00A76\u221E", "", "\u00A7aClick to add the enchantment!")));
	
	// The colour code before "Level" differs in each column, so onClick can tell the six counters
	// apart. Without it, Sharpness and Smite both at level 1 would give identical names.
	Combat_Weapons.setItem(19, createItem(Material.PAPER, 1, (short)0, "\u00A74\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(isharpness), Arrays.asList("", "\u00A77Left Click +1", "\u00A77Right Click -1")));
	
	// The barrier's colour code matches its column's paper, and that code alone picks which
	// enchantment the remove branch takes off.
	Combat_Weapons.setItem(28, createItem(Material.BARRIER, 1, (short)0, "\u00A74\u00A7lRemove Enchant"));
	
	Combat_Weapons.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "            \u00A74> \u00A7c\u00A7lSmite \u00A74<", Arrays.asList("", "       \u00A77Level \u00A78" + String.valueOf(ismite) +" | \u00A74\u00A7lMAX \u00A7c> \u00A76\u221E", "", "\u00A7aClick to add the enchantment!")));
	
	Combat_Weapons.setItem(20, createItem(Material.PAPER, 1, (short)0, "\u00A7c\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(ismite), Arrays.asList("", "\u00A77Left Click +1", "\u00A77Right Click -1")));
	
	Combat_Weapons.setItem(29, createItem(Material.BARRIER, 1, (short)0, "\u00A7c\u00A7lRemove Enchant"));
	
	Combat_Weapons.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short)0, " \u00A74> \u00A7c\u00A7lBane of Arthropods \u00A74<", Arrays.asList("", "       \u00A77Level \u00A78" + String.valueOf(iboa) +" | \u00A74\u00A7lMAX \u00A7c> \u00A76\u221E", "", "\u00A7aClick to add the enchantment!")));
	
	Combat_Weapons.setItem(21, createItem(Material.PAPER, 1, (short)0, "\u00A76\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(iboa), Arrays.asList("", "\u00A77Left Click +1", "\u00A77Right Click -1")));
	
	Combat_Weapons.setItem(30, createItem(Material.BARRIER, 1, (short)0, "\u00A76\u00A7lRemove Enchant"));
	
	Combat_Weapons.setItem(13, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "        \u00A74> \u00A7c\u00A7lKnockback \u00A74<", Arrays.asList("", "       \u00A77Level \u00A78" + String.valueOf(iknockback) +" | \u00A74\u00A7lMAX \u00A7c> \u00A76\u221E", "", "\u00A7aClick to add the enchantment!")));
	
	Combat_Weapons.setItem(22, createItem(Material.PAPER, 1, (short)0, "\u00A7e\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(iknockback), Arrays.asList("", "\u00A77Left Click +1", "\u00A77Right Click -1")));
	
	Combat_Weapons.setItem(31, createItem(Material.BARRIER, 1, (short)0, "\u00A7e\u00A7lRemove Enchant"));
	
	Combat_Weapons.setItem(14, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "       \u00A74> \u00A7c\u00A7lFire Aspect \u00A74<", Arrays.asList("", "       \u00A77Level \u00A78" + String.valueOf(ifireaspect) +" | \u00A74\u00A7lMAX \u00A7c> \u00A76\u221E", "", "\u00A7aClick to add the enchantment!")));
	
	Combat_Weapons.setItem(23, createItem(Material.PAPER, 1, (short)0, "\u00A73\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(ifireaspect), Arrays.asList("", "\u00A77Left Click +1", "\u00A77Right Click -1")));
	
	Combat_Weapons.setItem(32, createItem(Material.BARRIER, 1, (short)0, "\u00A73\u00A7lRemove Enchant"));
	
	Combat_Weapons.setItem(15, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "          \u00A74> \u00A7c\u00A7lLooting \u00A74<", Arrays.asList("", "       \u00A77Level \u00A78" + String.valueOf(ilooting) +" | \u00A74\u00A7lMAX \u00A7c> \u00A76\u221E", "", "\u00A7aClick to add the enchantment!")));
	
	Combat_Weapons.setItem(24, createItem(Material.PAPER, 1, (short)0, "\u00A7b\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(ilooting), Arrays.asList("", "\u00A77Left Click +1", "\u00A77Right Click -1")));
	
	Combat_Weapons.setItem(33, createItem(Material.BARRIER, 1, (short)0, "\u00A7b\u00A7lRemove Enchant"));
	
	
	// Back button. onClick matches this exact name to open the parent menu.
	Combat_Weapons.setItem(49, createItem(Material.BOOK, 1, (short)0, "\u00A74> \u00A7cCategory: \u00A7eUnsafe/Combat_Weapons", Arrays.asList("\u00A74\u00A7m------------------------------", "", "         \u00A77Click to return back!", "", "\u00A74\u00A7m------------------------------")));
	
	
	// Opening this inventory replaces whatever inventory the player had open, including an older
	// copy of this menu.
	p.openInventory(Combat_Weapons);
	
}

/**
 * Ignores clicks outside this player's menu. Inside it, every click is cancelled, and at most the
 * matching actions below run.
 */
@EventHandler
public void onClick(InventoryClickEvent e) {
	
	  Player p = (Player)e.getWhoClicked();
	  
	  ItemStack currentItem = e.getCurrentItem();
	  
	  ItemStack itemInHand = p.getItemInHand();
	
	
	// If the player has no entry, get returns null and this comparison is false, so the event is
	// left untouched.
	if (e.getInventory().equals(Combat_WeaponsByPlayer.get(p.getUniqueId()))) {
		
		// Cancels clicks on empty slots so nothing can be placed into the menu.
		if (currentItem == null) { e.setCancelled(true); return; }
		if (currentItem.getType() == Material.AIR) { e.setCancelled(true); return; }
		// Items without a display name are blocked here and nothing further runs. Empty slots are
		// blocked above.
		if (currentItem.getItemMeta().getDisplayName() == null) {
			e.setCancelled(true);
			return;
		}
		if (currentItem.getItemMeta() == null) return;
		if (currentItem == null) return;
		
		
		
		// Book clicks react to any click type. addUnsafeEnchantment applies the counter's level
		// even past the game's normal maximum, replacing any level already on the item.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("        \u00A74> \u00A7c\u00A7lSharpness \u00A74<")) {
			itemInHand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, isharpness);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("            \u00A74> \u00A7c\u00A7lSmite \u00A74<")) {
			itemInHand.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, ismite);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase(" \u00A74> \u00A7c\u00A7lBane of Arthropods \u00A74<")) {
			itemInHand.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, iboa);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("        \u00A74> \u00A7c\u00A7lKnockback \u00A74<")) {
			itemInHand.addUnsafeEnchantment(Enchantment.KNOCKBACK, iknockback);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("       \u00A74> \u00A7c\u00A7lFire Aspect \u00A74<")) {
			itemInHand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, ifireaspect);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          \u00A74> \u00A7c\u00A7lLooting \u00A74<")) {
			itemInHand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, ilooting);
		}
		
		
		
		// The name is built with the current counter. For example, with isharpness at 3 the paper
		// reads "Level > 3". A left click makes it 4, and the rebuild renames the paper to "Level
		// > 4", so the next click matches again.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A74\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(isharpness))) {
			// Only a plain LEFT or RIGHT click changes a level. Shift clicks and other click types
			// fall through without effect.
			if (e.getClick().equals(ClickType.LEFT)) {
				isharpness++;
				// Rebuilds and reopens the menu so the paper and book show the new level before
				// the next click is compared.
				setCombat_Weapons(p);
			}
			if (e.getClick().equals(ClickType.RIGHT)) {
				// Keeps the level at 1 or above. A right click at 1 changes nothing and does not
				// rebuild the menu.
				if (isharpness > 1) {
					isharpness--;
					setCombat_Weapons(p);
				}
			}
		}
		// Same pattern for Smite, told apart from the other papers by its colour code.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A7c\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(ismite))) {
			if (e.getClick().equals(ClickType.LEFT)) {
				ismite++;
				setCombat_Weapons(p);
			}
			if (e.getClick().equals(ClickType.RIGHT)) {
				if (ismite > 1) {
					ismite--;
					setCombat_Weapons(p);
				}
			}
		}
		// Same pattern for Bane of Arthropods.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A76\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(iboa))) {
			if (e.getClick().equals(ClickType.LEFT)) {
				iboa++;
				setCombat_Weapons(p);
			}
			if (e.getClick().equals(ClickType.RIGHT)) {
				if (iboa > 1) {
					iboa--;
					setCombat_Weapons(p);
				}
			}
		}
		
		// Same pattern for Knockback.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A7e\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(iknockback))) {
			if (e.getClick().equals(ClickType.LEFT)) {
				iknockback++;
				setCombat_Weapons(p);
			}
			if (e.getClick().equals(ClickType.RIGHT)) {
				if (iknockback > 1) {
					iknockback--;
					setCombat_Weapons(p);
				}
			}
		}
		
		// Same pattern for Fire Aspect.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A73\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(ifireaspect))) {
			if (e.getClick().equals(ClickType.LEFT)) {
				ifireaspect++;
				setCombat_Weapons(p);
			}
			if (e.getClick().equals(ClickType.RIGHT)) {
				if (ifireaspect > 1) {
					ifireaspect--;
					setCombat_Weapons(p);
				}
			}
		}
		
		// Same pattern for Looting.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A7b\u00A7lLevel \u00A7c> \u00A76" + String.valueOf(ilooting))) {
			if (e.getClick().equals(ClickType.LEFT)) {
				ilooting++;
				setCombat_Weapons(p);
			}
			if (e.getClick().equals(ClickType.RIGHT)) {
				if (ilooting > 1) {
					ilooting--;
					setCombat_Weapons(p);
				}
			}
		}
		
		
		
		
		// Hands the player to the parent category menu.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A74> \u00A7cCategory: \u00A7eUnsafe/Combat_Weapons")) {
			UEnchant.setUEnchantInv(p);
		}
		// Each barrier name differs only in its colour code, which matches the level paper above
		// it in the same column.
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A74\u00A7lRemove Enchant")) {
			itemInHand.removeEnchantment(sharpness);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A7c\u00A7lRemove Enchant")) {
			itemInHand.removeEnchantment(smite);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A76\u00A7lRemove Enchant")) {
			itemInHand.removeEnchantment(boa);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A7e\u00A7lRemove Enchant")) {
			itemInHand.removeEnchantment(knockback);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A73\u00A7lRemove Enchant")) {
			itemInHand.removeEnchantment(fireaspect);
		}
		if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00A7b\u00A7lRemove Enchant")) {
			itemInHand.removeEnchantment(looting);
		}
		
		
		// Runs after any rebuild or menu switch above, so no click here can move items into or out
		// of the menu.
		e.setCancelled(true);
	}
	
}

}
