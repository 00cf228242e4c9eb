/*
 * Builds and opens a 36-slot top menu for choosing between normal and unsafe enchanting, titled
 * with the material of the item in the player's hand. setMainEnchant makes a new inventory on each
 * call, records it under the player's UUID and also leaves it in the static mainEnchant field.
 * onClick acts only on clicks in that recorded inventory, tells buttons apart by display name, and
 * hands the player to the NEnchant or UEnchant menu builder. Every click in the menu is cancelled.
 */
package GUIs;

import GUIs.NCategories.NEnchant;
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
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainEnchant implements Listener{

public static Inventory mainEnchant;
// Each player's own top menu, so one opened later by another player does not replace it.
static HashMap<UUID, Inventory> mainEnchantByPlayer = new HashMap<UUID, Inventory>();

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
 * Like createItem, but adds a hidden level-1 knockback enchantment, which gives the icon the
 * enchanted glint while its tooltip shows no enchantment line.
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

public static void setMainEnchant(Player p){
	
	mainEnchant = Bukkit.createInventory(p, 36, "    \u00a74> \u00a7cItem: \u00a7c\u00a7o" + p.getItemInHand().getType() + " \u00a74<");
	mainEnchantByPlayer.put(p.getUniqueId(), mainEnchant);
	
	// The menu opens before its slots are filled; the icons still appear because setItem changes
	// the same inventory the player is now viewing.
	p.openInventory(mainEnchant);
	
	//Normal enchant
	mainEnchant.setItem(11, createItem(Material.DIAMOND_AXE, 1, (short) 0, " \u00a7c\u25ba \u00a7eNormal \u00a7cEnchantments ", Arrays.asList(
			"\u00a74\u00a7m---------------------",
			"",
			"      \u00a77Regular Levels",
			"",
			"\u00a74\u00a7m---------------------")));
	
	// Unsafe enchants
	mainEnchant.setItem(15, createEnchantItem(Material.DIAMOND_AXE, 1, (short) 0, " \u00a7c\u25ba \u00a76Unsafe \u00a7cEnchantments ", Arrays.asList(
			"\u00a74\u00a7m---------------------",
			"",
			"     \u00a77Unlimited Levels!",
			"",
			"\u00a74\u00a7m---------------------")));
	
	// Item in hand
	mainEnchant.setItem(31, createItem(Material.PAPER, 1, (short) 0, " \u00a7c\u25ba \u00a7eItem: " + p.getItemInHand().getType(), Arrays.asList(
			"\u00a74\u00a7m---------------------",
			"",
			"       \u00a77This is your",
			"       \u00a77current item!",
			"",
			"\u00a74\u00a7m---------------------")));
	
}

@EventHandler

public void onClick(InventoryClickEvent e){
	
	Player p = (Player) e.getWhoClicked();
	ItemStack currentItem = e.getCurrentItem();
	
	// Only the inventory from this player's latest setMainEnchant call matches.
	if(e.getInventory().equals(mainEnchantByPlayer.get(p.getUniqueId()))){
		
		// getInventory returns the top inventory of the view, so clicks in the player's own
		// inventory below the menu also reach this point and are cancelled; empty or unnamed slots
		// stop here.
		if(currentItem == null){ e.setCancelled(true); return; }
		if(currentItem.getType() == Material.AIR){ e.setCancelled(true); return; }
		if(currentItem.getItemMeta().getDisplayName() == null){ e.setCancelled(true); return; }
		if(currentItem.getItemMeta() == null){ e.setCancelled(true); return; }
		if(currentItem == null){ e.setCancelled(true); return; }
		
		// Buttons are matched only by display name, ignoring case, so these strings must stay the
		// same as the names set in setMainEnchant.
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase(" \u00a7c\u25ba \u00a7eNormal \u00a7cEnchantments ")){
			
			NEnchant.setNEnchantInv(p);
			
		}
		
		if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase(" \u00a7c\u25ba \u00a76Unsafe \u00a7cEnchantments ")){
			
			UEnchant.setUEnchantInv(p);
			
		}
		
		// Every click is cancelled, so icons cannot be taken and nothing can be put in.
		e.setCancelled(true);
		return;
		
	}
	
}

}
