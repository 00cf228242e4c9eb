/*
 * Builds a 54-slot chest menu for seven tool enchantments and handles clicks in it, so a player
 * can pick a level, enchant the item in their hand, or strip an enchantment from it. setTools
 * fills the menu from static level counters, opens it and stores it under the player's UUID.
 * onClick acts only on that stored menu and recognises each button by its exact display name, so
 * every label string in setTools must match its comparison in onClick. Level buttons change a
 * counter and call setTools again, which rebuilds the labels that the next click is compared with.
 * The book button hands control to NEnchant.setNEnchantInv.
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

/**
 * Suppresses warnings from the Bukkit calls used here that take a short damage value or read the
 * item in hand.
 */
@SuppressWarnings("deprecation")
public class NTools implements Listener {
	
	/**
	 * Builds a display item whose damage value is sh and whose name is dm, with the attribute
	 * tooltip hidden.
	 */
	public static ItemStack createItem(Material mat, int amount, short sh, String dm) {
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Same as the four-argument overload, but also sets the lore lines shown under the name.
	 */
	public static ItemStack createItem(Material mat, int amount, short sh, String dm, List<String> lore) {
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Adds Knockback 1 with the level restriction ignored, then hides enchantments, so the item
	 * glows but shows no enchantment line.
	 */
	public static ItemStack createEnchantItem(Material mat, int amount, short sh, String dm, List<String> lore) {
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta = item.getItemMeta();
	    meta.setDisplayName(dm);
	    meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
	    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	

	/**
	 * Holds the menu most recently built for any player; onClick matches clicks against
	 * ToolsByPlayer, not this field.
	 */
	public static Inventory Tools;
	// Each player's own menu, so one opened later by another player does not replace it.
	static HashMap<UUID, Inventory> ToolsByPlayer = new HashMap<UUID, Inventory>();
	/**
	 * Lays out one column per enchantment: book in slots 10–16, level paper in 19–25 and remove
	 * barrier in 28–34. Within a column, the paper and barrier share a colour code that onClick
	 * uses to tell the columns apart; for example, Unbreaking uses slots 12, 21 and 30 with §6.
	 * Each call builds a fresh inventory and replaces the player's map entry.
	 */
	public static void setTools(Player p) {
		Tools = Bukkit.createInventory(p, 54, "          §4> §cTools §4<");
		ToolsByPlayer.put(p.getUniqueId(), Tools);
		// The MAX figure in this lore is only text; the level limits that take effect are the
		// bounds checked in onClick.
		Tools.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "        §4> §c§lEfficiency §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(ieff) + " | §4§lMAX §c> §65", "", "§aClick to add the enchantment!")));
			// The paper's name ends with the current counter, so ieff = 3 gives "§4§lLevel §c>
			// §63"; onClick rebuilds this same string to recognise the click.
			Tools.setItem(19, createItem(Material.PAPER, 1, (short)0, "§4§lLevel §c> §6" + String.valueOf(ieff), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(28, createItem(Material.BARRIER, 1, (short)0, "§4§lRemove Enchant"));
		Tools.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "        §4> §c§lSilk Touch §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(isilkt) + " | §4§lMAX §c> §61", "", "§aClick to add the enchantment!")));
			Tools.setItem(20, createItem(Material.PAPER, 1, (short)0, "§c§lLevel §c> §6" + String.valueOf(isilkt), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(29, createItem(Material.BARRIER, 1, (short)0, "§c§lRemove Enchant"));
		Tools.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "       §4> §c§lUnbreaking §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(iunbr) + " | §4§lMAX §c> §63", "", "§aClick to add the enchantment!")));
			Tools.setItem(21, createItem(Material.PAPER, 1, (short)0, "§6§lLevel §c> §6" + String.valueOf(iunbr), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(30, createItem(Material.BARRIER, 1, (short)0, "§6§lRemove Enchant"));
		Tools.setItem(13, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "          §4> §c§lFortune §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(ifort) + " | §4§lMAX §c> §63", "", "§aClick to add the enchantment!")));
			Tools.setItem(22, createItem(Material.PAPER, 1, (short)0, "§e§lLevel §c> §6" + String.valueOf(ifort), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(31, createItem(Material.BARRIER, 1, (short)0, "§e§lRemove Enchant"));
		Tools.setItem(14, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "    §4> §c§lLuck of the Sea §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(ilots) + " | §4§lMAX §c> §63", "", "§aClick to add the enchantment!")));
			Tools.setItem(23, createItem(Material.PAPER, 1, (short)0, "§3§lLevel §c> §6" + String.valueOf(ilots), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(32, createItem(Material.BARRIER, 1, (short)0, "§3§lRemove Enchant"));
		Tools.setItem(15, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "            §4> §c§lLure §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(ilure) + " | §4§lMAX §c> §63", "", "§aClick to add the enchantment!")));
			Tools.setItem(24, createItem(Material.PAPER, 1, (short)0, "§b§lLevel §c> §6" + String.valueOf(ilure), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(33, createItem(Material.BARRIER, 1, (short)0, "§b§lRemove Enchant"));
		Tools.setItem(16, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "          §4> §c§lMending §4<", Arrays.asList("", "       §7Level §8" + String.valueOf(imend) + " | §4§lMAX §c> §61", "", "§aClick to add the enchantment!")));
			Tools.setItem(25, createItem(Material.PAPER, 1, (short)0, "§1§lLevel §c> §6" + String.valueOf(imend), Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
			Tools.setItem(34, createItem(Material.BARRIER, 1, (short)0, "§1§lRemove Enchant"));
		
		// This name must stay identical to the string checked for the back button in onClick.
		Tools.setItem(49, createItem(Material.BOOK, 1, (short)0, "§4> §cCategory: §eNormal/Tools", Arrays.asList("§4§m------------------------------", "", "         §7Click to return back!", "", "§4§m------------------------------")));
		// Opening the new inventory replaces whatever the player was viewing, including the
		// previous copy of this menu.
		p.openInventory(Tools);
	}
	/**
	 * The level counters are static, so all players share them and they keep their values between
	 * menu openings; each starts at 1.
	 */
	static int ieff = 1;
	static int isilkt = 1;
	static int iunbr = 1;
	static int ifort = 1;
	static int ilots = 1;
	static int ilure = 1;
	static int imend = 1;
	/**
	 * Bukkit's names for the enchantments: DIG_SPEED is Efficiency, DURABILITY is Unbreaking,
	 * LOOT_BONUS_BLOCKS is Fortune and LUCK is Luck of the Sea.
	 */
	Enchantment eff = Enchantment.DIG_SPEED;
	Enchantment silkt = Enchantment.SILK_TOUCH;
	Enchantment unbr = Enchantment.DURABILITY;
	Enchantment fort = Enchantment.LOOT_BONUS_BLOCKS;
	Enchantment lots = Enchantment.LUCK;
	Enchantment lure = Enchantment.LURE;
	Enchantment mend = Enchantment.MENDING;
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// Enchantments are added to and removed from this stack directly, so the change shows on
		// the held item with no further call.
		ItemStack hand = p.getItemInHand();
		
		// Every setTools call replaces the player's entry, so only the inventory built most recently
		// for this player matches here.
		if(e.getInventory().equals(ToolsByPlayer.get(p.getUniqueId()))) {
			// An empty slot has no name to match, so the click is cancelled and nothing else runs.
			if (item == null) {
				e.setCancelled(true);
				return;
			}
			if (item.getType() == Material.AIR) {
				e.setCancelled(true);
				return;
			}
			if (item.getItemMeta().getDisplayName() == null) {
				e.setCancelled(true);
				return;
			}
			if (item.getItemMeta() == null) {
				e.setCancelled(true);
				return;
			}
			if (item == null) {
				e.setCancelled(true);
				return;
			}
			// The branches are separate ifs, not else-ifs, but each label is distinct, so one
			// click matches at most one of them. A book click enchants the held item at its
			// column's current level if Bukkit allows that enchantment on the item.
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lEfficiency §4<")) {
				if(eff.canEnchantItem(hand)) {
					// addEnchantment, unlike addUnsafeEnchantment, checks the level against the
					// enchantment's allowed range.
					hand.addEnchantment(eff, ieff);
				}else if(!eff.canEnchantItem(hand)) {
					// If the held item cannot take the enchantment, a bass note plays, the menu
					// closes and a message is sent.
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lSilk Touch §4<")) {
				if(silkt.canEnchantItem(hand)) {
					hand.addEnchantment(silkt, isilkt);
				}else if(!silkt.canEnchantItem(hand)) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("       §4> §c§lUnbreaking §4<")) {
				if(unbr.canEnchantItem(hand)) {
					hand.addEnchantment(unbr, iunbr);
				}else if(!unbr.canEnchantItem(hand)) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lFortune §4<")) {
				if(fort.canEnchantItem(hand)) {
					hand.addEnchantment(fort, ifort);
				}else if(!fort.canEnchantItem(hand)) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §c§lLuck of the Sea §4<")) {
				if(lots.canEnchantItem(hand)) {
					hand.addEnchantment(lots, ilots);
				}else if(!lots.canEnchantItem(hand)) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("            §4> §c§lLure §4<")) {
				if(lure.canEnchantItem(hand)) {
					hand.addEnchantment(lure, ilure);
				}else if(!lure.canEnchantItem(hand)) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lMending §4<")) {
				if(mend.canEnchantItem(hand)) {
					hand.addEnchantment(mend, imend);
				}else if(!mend.canEnchantItem(hand)) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0f, 1.0f);
					p.closeInventory();
					Messages.cantEnchant(p);
				}
			}
			// The comparison uses the counter's current value, so only a paper showing that value
			// matches. Example: with ieff at 5 a left click is ignored, and a right click sets
			// ieff to 4 and rebuilds the menu.
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLevel §c> §6" + String.valueOf(ieff))) {
				if(e.getClick().equals(ClickType.LEFT) && ieff < 5) {
					ieff++;
					// Rebuilding replaces the menu and its map entry, so later clicks are compared
					// against the new labels.
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && ieff > 1) {
					ieff--;
					setTools(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lLevel §c> §6" + String.valueOf(isilkt))) {
				if(e.getClick().equals(ClickType.LEFT) && isilkt < 1) {
					isilkt++;
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && isilkt > 1) {
					isilkt--;
					setTools(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lLevel §c> §6" + String.valueOf(iunbr))) {
				// Unbreaking, Fortune, Luck of the Sea and Lure are kept between 1 and 3 by these
				// bounds.
				if(e.getClick().equals(ClickType.LEFT) && iunbr < 3) {
					iunbr++;
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && iunbr > 1) {
					iunbr--;
					setTools(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lLevel §c> §6" + String.valueOf(ifort))) {
				if(e.getClick().equals(ClickType.LEFT) && ifort < 3) {
					ifort++;
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && ifort > 1) {
					ifort--;
					setTools(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lLevel §c> §6" + String.valueOf(ilots))) {
				if(e.getClick().equals(ClickType.LEFT) && ilots < 3) {
					ilots++;
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && ilots > 1) {
					ilots--;
					setTools(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLevel §c> §6" + String.valueOf(ilure))) {
				if(e.getClick().equals(ClickType.LEFT) && ilure < 3) {
					ilure++;
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && ilure > 1) {
					ilure--;
					setTools(p);
				}
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lLevel §c> §6" + String.valueOf(imend))) {
				if(e.getClick().equals(ClickType.LEFT) && imend < 1) {
					imend++;
					setTools(p);
				}
				if(e.getClick().equals(ClickType.RIGHT) && imend > 1) {
					imend--;
					setTools(p);
				}
			}
			// Switches to the category menu in NEnchant, which replaces this one on screen.
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eNormal/Tools")) {
				NEnchant.setNEnchantInv(p);
			}
			// The remove barriers differ only by colour code, which selects the enchantment.
			// Removing an enchantment the held item lacks leaves the item unchanged.
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRemove Enchant")) {
				hand.removeEnchantment(eff);
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRemove Enchant")) {
				hand.removeEnchantment(silkt);
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove Enchant")) {
				hand.removeEnchantment(unbr);
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lRemove Enchant")) {
				hand.removeEnchantment(fort);
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lRemove Enchant")) {
				hand.removeEnchantment(lots);
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lRemove Enchant")) {
				hand.removeEnchantment(lure);
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lRemove Enchant")) {
				hand.removeEnchantment(mend);
			}
			
			// Every click that passes the early returns is cancelled, so items can't be taken out
			// of or put into the menu. Clicks on an empty slot or air were cancelled before this
			// point.
			e.setCancelled(true);
		}
	}
}
