/*
 * Builds a 54-slot menu for adding and removing the four bow enchantments on the held item. Each
 * enchantment has its own column: a book that applies it at the chosen level, a paper that raises
 * or lowers that level, and a barrier that removes it. The chosen levels live in static fields
 * shared by every player, and setCombat_Bows redraws all names and lore from them. onClick matches
 * the clicked icon by display name, changes the held item or a level, and redraws the menu after
 * each level change.
 */
package GUIs.NCategories.NEnchants;

import GUIs.NCategories.NEnchant;

import com.norrefen.utils.Messages.Messages;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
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

public class NCombat_Bows implements Listener{

	public static Inventory Combat_Bows;
	// Each player's own menu, so one opened later by another player does not replace it.
	static HashMap<UUID, Inventory> Combat_BowsByPlayer = new HashMap<UUID, Inventory>();
	
	/**
	 * Overload without lore, used for the four remove buttons.
	 */
	public static ItemStack createItem(Material mat, int amount, short sh, String dm){
		
		ItemStack item = new ItemStack(mat,amount, sh);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		item.setItemMeta(meta);
		
		return item;
		
	}
	
	public static ItemStack createItem(Material mat, int amount, short sh, String dm, List<String> lore){
		
		ItemStack item = new ItemStack(mat,amount, sh);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
		
	}
	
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
	
	public static void setCombat_Bows(Player p){
	
		// Layout by column: books at slots 10 to 13 in the second row, level papers at 19 to 22
		// below them, barriers at 28 to 31 below those, and the back book at 49, centred in the
		// bottom row.
		Combat_Bows = Bukkit.createInventory(p, 54, "          \u00a74> \u00a7cCombat Bows \u00a74<");
		Combat_BowsByPlayer.put(p.getUniqueId(), Combat_Bows);
		
		//Power
		Combat_Bows.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "           \u00a74> \u00a7c\u00a7lPower \u00a74<", Arrays.asList(
				"",
				"       \u00a77Level \u00a78" + String.valueOf(ipower) + " | \u00a74\u00a7lMAX \u00a7c> \u00a765",
				"",
				"\u00a7aClick to add the enchantment!"
				)));
		
		// onClick rebuilds this exact name from ipower to recognise the paper, so both must stay
		// in step. The leading colour code differs per column, which keeps the four level papers
		// apart.
		Combat_Bows.setItem(19, createItem(Material.PAPER, 1, (short) 0, "\u00a74\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(ipower), Arrays.asList(
				"",
				"\u00a77Left Click +1",
				"\u00a77Right Click -1"
				)));

		// The remove buttons differ only by their leading colour code, the same one used by the
		// level paper above them; onClick picks which enchantment to strip by that code.
		Combat_Bows.setItem(28, createItem(Material.BARRIER, 1, (short) 0, "\u00a74\u00a7lRemove Enchant"));
		
		// Punch
		Combat_Bows.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "           \u00a74> \u00a7c\u00a7lPunch \u00a74<", Arrays.asList(
				"",
				"       \u00a77Level \u00a78" + String.valueOf(ipunch) + " | \u00a74\u00a7lMAX \u00a7c> \u00a762",
				"",
				"\u00a7aClick to add the enchantment!"
				)));
		
		Combat_Bows.setItem(20, createItem(Material.PAPER, 1, (short) 0, "\u00a7c\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(ipunch), Arrays.asList(
				"",
				"\u00a77Left Click +1",
				"\u00a77Right Click -1"
				)));
		
		Combat_Bows.setItem(29, createItem(Material.BARRIER, 1, (short) 0, "\u00a7c\u00a7lRemove Enchant"));
		
		// Flame
		Combat_Bows.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "           \u00a74> \u00a7c\u00a7lFlame \u00a74<", Arrays.asList(
				"",
				"       \u00a77Level \u00a78" + String.valueOf(iflame) + " | \u00a74\u00a7lMAX \u00a7c> \u00a761",
				"",
				"\u00a7aClick to add the enchantment!"
				)));
		
		Combat_Bows.setItem(21, createItem(Material.PAPER, 1, (short) 0, "\u00a76\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(iflame), Arrays.asList(
				"",
				"\u00a77Left Click +1",
				"\u00a77Right Click -1"
				)));
		
		Combat_Bows.setItem(30, createItem(Material.BARRIER, 1, (short) 0, "\u00a76\u00a7lRemove Enchant"));
		
		// Infinity
		Combat_Bows.setItem(13, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "          \u00a74> \u00a7c\u00a7lInfinity \u00a74<", Arrays.asList(
				"",
				"       \u00a77Level \u00a78" + String.valueOf(iinfinity) + " | \u00a74\u00a7lMAX \u00a7c> \u00a761",
				"",
				"\u00a7aClick to add the enchantment!"
				)));
		
		Combat_Bows.setItem(22, createItem(Material.PAPER, 1, (short) 0, "\u00a7e\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(iinfinity), Arrays.asList(
				"",
				"\u00a77Left Click +1",
				"\u00a77Right Click -1"
				)));
		
		Combat_Bows.setItem(31, createItem(Material.BARRIER, 1, (short) 0, "\u00a7e\u00a7lRemove Enchant"));
		
		// Go back button
		Combat_Bows.setItem(49, createItem(Material.BOOK, 1, (short) 0, "\u00a74> \u00a7cCategory: \u00a7eNormal/Combat_Bows", Arrays.asList(
				"\u00a74\u00a7m------------------------------",
				"",
				"         \u00a77Click to return back!",
				"",
				"\u00a74\u00a7m------------------------------")));
		
		p.openInventory(Combat_Bows);
		
	}
	
	/**
	 * Chosen levels, each starting at 1. Because they are static, a change made by one player
	 * shows in the next bow menu anyone opens.
	 */
	static int ipower = 1;
	static int ipunch = 1;
	static int iflame = 1;
	static int iinfinity = 1;
	
	Enchantment power = Enchantment.ARROW_DAMAGE;
	Enchantment punch = Enchantment.ARROW_KNOCKBACK;
	Enchantment flame = Enchantment.ARROW_FIRE;
	Enchantment infinity = Enchantment.ARROW_INFINITE;
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		
		Player p = (Player) e.getWhoClicked();
		ItemStack currentItem = e.getCurrentItem();
		// The held item is read when the click happens, so enchantments go onto whatever the
		// player holds now, which may differ from the item named in the top menu's title.
		ItemStack itemInHand = p.getItemInHand();
		
		if(e.getInventory().equals(Combat_BowsByPlayer.get(p.getUniqueId()))){
			
			if(currentItem == null){ e.setCancelled(true); return; }
			if(currentItem.getType() == Material.AIR){ e.setCancelled(true); return; }
			if(currentItem.getItemMeta().getDisplayName() == null){ e.setCancelled(true); return; }
			if(currentItem.getItemMeta() == null){ e.setCancelled(true); return; }
			if(currentItem == null){ e.setCancelled(true); return; }
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("           \u00a74> \u00a7c\u00a7lPower \u00a74<")){
				
				// canEnchantItem checks that the enchantment fits the item type; Bukkit's
				// addEnchantment also rejects levels outside the enchantment's range, which the
				// paper caps keep between 1 and 5, 1 and 2, or exactly 1.
				if(power.canEnchantItem(itemInHand)){
					
					itemInHand.addEnchantment(Enchantment.ARROW_DAMAGE, ipower);
					
				}
				
				else{

					// When the enchantment does not fit the item, a low note plays, the menu
					// closes and Messages.cantEnchant is called; the click is still cancelled at
					// the end.
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
					p.closeInventory();
					Messages.cantEnchant(p);
					
				}
				
			}
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("           \u00a74> \u00a7c\u00a7lPunch \u00a74<")){
				
				if(punch.canEnchantItem(itemInHand)){
					
					itemInHand.addEnchantment(Enchantment.ARROW_KNOCKBACK, ipunch);
					
				}
				
				else{

					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
					p.closeInventory();
					Messages.cantEnchant(p);
					
				}
				
			}
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("           \u00a74> \u00a7c\u00a7lFlame \u00a74<")){
				
				if(flame.canEnchantItem(itemInHand)){
					
					itemInHand.addEnchantment(Enchantment.ARROW_FIRE, iflame);
					
				}
				
				else{

					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
					p.closeInventory();
					Messages.cantEnchant(p);
					
				}
				
			}
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          \u00a74> \u00a7c\u00a7lInfinity \u00a74<")){
				
				if(infinity.canEnchantItem(itemInHand)){
					
					itemInHand.addEnchantment(Enchantment.ARROW_INFINITE, iinfinity);
					
				}
				
				else{

					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
					p.closeInventory();
					Messages.cantEnchant(p);
					
				}
				
			}
			
			// Power levels
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a74\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(ipower))){
				
				if(e.getClick().equals(ClickType.LEFT) && ipower < 5){
					
					ipower ++;
					// Redrawing builds, stores and opens a new inventory, so the old one stops
					// matching and the new level shows in the names and lore.
					setCombat_Bows(p);
					
				}
				
				if(e.getClick().equals(ClickType.RIGHT) && ipower > 1){
					
					ipower --;
					setCombat_Bows(p);
					
				}
				
			}
			
			// Punch levels
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7c\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(ipunch))){
				
				// Punch steps between 1 and 2: at 1 only a left click changes it, and at 2 only a
				// right click does.
				if(e.getClick().equals(ClickType.LEFT) && ipunch < 2){
					
					ipunch ++;
					setCombat_Bows(p);
					
				}
				
				if(e.getClick().equals(ClickType.RIGHT) && ipunch > 1){
					
					ipunch --;
					setCombat_Bows(p);
					
				}
				
			}
			
			// Flame levels
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a76\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(iflame))){
				
				// Both bounds are 1, so iflame starts and stays at 1: a left click needs it below
				// 1 and a right click needs it above 1.
				if(e.getClick().equals(ClickType.LEFT) && iflame < 1){
					
					iflame ++;
					setCombat_Bows(p);
					
				}
				
				if(e.getClick().equals(ClickType.RIGHT) && iflame > 1){
					
					iflame --;
					setCombat_Bows(p);
					
				}
				
			}
			
			// Infinity levels
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7e\u00a7lLevel \u00a7c> \u00a76" + String.valueOf(iinfinity))){
				
				// Same bounds as flame, so iinfinity stays at 1.
				if(e.getClick().equals(ClickType.LEFT) && iinfinity < 1){
					
					iinfinity ++;
					setCombat_Bows(p);
					
				}
				
				if(e.getClick().equals(ClickType.RIGHT) && iinfinity > 1){
					
					iinfinity --;
					setCombat_Bows(p);
					
				}
				
			}
			
			// This back book's name differs from the back button in NEnchant, so each menu's
			// handler reacts only to its own button.
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a74> \u00a7cCategory: \u00a7eNormal/Combat_Bows")){
				
				NEnchant.setNEnchantInv(p);
				
			}
			
			// Each remove button strips one enchantment from the held item; in Bukkit, removing an
			// enchantment the item lacks leaves the item unchanged.
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a74\u00a7lRemove Enchant")){
				
				itemInHand.removeEnchantment(power);
				
			}
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7c\u00a7lRemove Enchant")){
				
				itemInHand.removeEnchantment(punch);
				
			}
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a76\u00a7lRemove Enchant")){
				
				itemInHand.removeEnchantment(flame);
				
			}
			
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7e\u00a7lRemove Enchant")){
				
				itemInHand.removeEnchantment(infinity);
				
			}
			
			// The cancel comes last, so every matching action above still runs first. Empty slots
			// were cancelled earlier.
			e.setCancelled(true);
			return;
			
		}
		
	}
	
}
