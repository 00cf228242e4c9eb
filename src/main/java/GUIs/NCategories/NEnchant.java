/*
 * Builds the normal-enchantment category menu: a 36-slot inventory with four category icons
 * (weapons, bows, armors, tools) and a back button. setNEnchantInv fills a new inventory, stores
 * it under the player's UUID and then opens it. onClick acts only on clicks inside that stored
 * inventory, matches the clicked icon by display name and calls the builder of the chosen category
 * menu. The back button reopens the top menu through MainEnchant. Every click in the menu is
 * cancelled.
 */
package GUIs.NCategories;

import GUIs.MainEnchant;
import GUIs.NCategories.NEnchants.NCombat_Armors;
import GUIs.NCategories.NEnchants.NCombat_Bows;
import GUIs.NCategories.NEnchants.NCombat_Weapons;
import GUIs.NCategories.NEnchants.NTools;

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
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NEnchant implements Listener{

public static Inventory NEnchant;
// Each player's own category menu, so one opened later by another player does not replace it.
static HashMap<UUID, Inventory> NEnchantByPlayer = new HashMap<UUID, Inventory>();

/**
 * Works like MainEnchant.createItem: it returns one stack of the given material and damage value,
 * named, with lore and with attribute lines hidden.
 */
public static ItemStack createItem(Material mat, int amount, short sh, String dm, List<String> lore){
	
	ItemStack item = new ItemStack(mat,amount, sh);
	ItemMeta meta = item.getItemMeta();
	
	meta.setDisplayName(dm);
	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
	meta.setLore(lore);
	
	item.setItemMeta(meta);
	
	return item;
	
}

/**
 * Adds a hidden level-1 knockback enchantment so the icon shows the glint without an enchantment
 * line in its tooltip.
 */
public static ItemStack createEnchantItem(Material mat, int amount, short sh, String dm, List<String> lore){
	
	ItemStack item = new ItemStack(mat,amount, sh);
	ItemMeta meta = item.getItemMeta();
	
	meta.setDisplayName(dm);
	meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
	meta.setLore(lore);
	
	item.setItemMeta(meta);
	
	return item;
	
}

public static void setNEnchantInv(Player p){
	
	// Each call builds a new inventory for this player, so onClick recognises only their most
	// recent one.
	NEnchant = Bukkit.createInventory(p, 36, "    \u00a74> \u00a7cSelect your category! \u00a74<");
	NEnchantByPlayer.put(p.getUniqueId(), NEnchant);
	
	// Weapons
	NEnchant.setItem(10, createItem(Material.DIAMOND_SWORD, 1, (short) 0, "   \u00a74> \u00a7c\u00a7lCombat - Weapons", Arrays.asList(
			"\u00a74\u00a7m----------------------",
			"",
			"\u00a74Enchantment Type: \u00a7cCombat",
			"\u00a7c(Sharpness, Fire Aspect...)",
			"        \u00a77Click to open!",
			"",
			"\u00a74\u00a7m----------------------")));
	
	// Bows
	NEnchant.setItem(12, createItem(Material.BOW, 1, (short) 0, "     \u00a74> \u00a7c\u00a7lCombat - Bows", Arrays.asList(
			"\u00a74\u00a7m----------------------",
			"",
			"\u00a74Enchantment Type: \u00a7cCombat",
			" \u00a7c(Power, Flame, Infinity...)",
			"        \u00a77Click to open!",
			"",
			"\u00a74\u00a7m----------------------")));
	
	// Armor
	NEnchant.setItem(14, createItem(Material.LEATHER_HELMET, 1, (short) 0, "   \u00a74> \u00a7c\u00a7lCombat - Armors", Arrays.asList(
			"\u00a74\u00a7m----------------------",
			"",
			"\u00a74Enchantment Type: \u00a7cCombat",
			"  \u00a7c(Protection, Thorns...)",
			"        \u00a77Click to open!",
			"",
			"\u00a74\u00a7m----------------------")));
	
	// Tools
	NEnchant.setItem(16, createItem(Material.IRON_PICKAXE, 1, (short) 0, "         \u00a74> \u00a7c\u00a7lTools", Arrays.asList(
			"\u00a74\u00a7m----------------------",
			"",
			"\u00a74Enchantment Type: \u00a7cTools",
			" \u00a7c(Efficiency, Unbreaking...)",
			"        \u00a77Click to open!",
			"",
			"\u00a74\u00a7m----------------------")));
	
	// Back
	NEnchant.setItem(31, createItem(Material.BOOK, 1, (short) 0, "    \u00a74> \u00a7cCategory: \u00a7eNormal", Arrays.asList(
			"\u00a74\u00a7m----------------------",
			"",
			"   \u00a77Click to return back!",
			"",
			"\u00a74\u00a7m----------------------")));
	
	// The menu is opened only after all five icons are placed and the inventory is stored for
	// onClick.
	p.openInventory(NEnchant);
	
}

@EventHandler
public void onClick(InventoryClickEvent e){

	Player p = (Player) e.getWhoClicked();
	ItemStack currentItem = e.getCurrentItem();
	
	// getInventory gives the view's top inventory, so this also matches clicks in the player's own
	// inventory below the menu, and those are cancelled like the rest.
	if(e.getInventory().equals(NEnchantByPlayer.get(p.getUniqueId()))){
		
		if(currentItem == null){ e.setCancelled(true); return; }
		if(currentItem.getType() == Material.AIR){ e.setCancelled(true); return; }
		if(currentItem.getItemMeta().getDisplayName() == null){ e.setCancelled(true); return; }
		if(currentItem.getItemMeta() == null){ e.setCancelled(true); return; }
		if(currentItem == null){ e.setCancelled(true); return; }
		
		// The back book rebuilds the top menu, whose title and paper icon are read again from
		// whatever the player is holding at this moment.
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    \u00a74> \u00a7cCategory: \u00a7eNormal")){
			
			MainEnchant.setMainEnchant(p);
			
		}
		
		// Each name differs in its leading spaces and text, so at most one of these branches runs
		// per click; the strings must match the ones set in setNEnchantInv.
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("   \u00a74> \u00a7c\u00a7lCombat - Weapons")){
			
			NCombat_Weapons.setCombat_Weapons(p);
			
		}
		
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("     \u00a74> \u00a7c\u00a7lCombat - Bows")){
			
			NCombat_Bows.setCombat_Bows(p);
			
		}
		
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("   \u00a74> \u00a7c\u00a7lCombat - Armors")){
			
			NCombat_Armors.setCombat_Armors1(p);
			
		}
		
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("         \u00a74> \u00a7c\u00a7lTools")){
			
			NTools.setTools(p);
			
		}
		
		// Every click in this menu ends cancelled, so the icons stay in place and nothing can be
		// put in.
		e.setCancelled(true);
		return;
		
	}
	
}

}
