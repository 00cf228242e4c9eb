/*
 * Builds a 54-slot chest menu that puts chosen levels of seven tool and fishing enchantments on
 * the item the player is holding, and handles clicks inside it. setTools fills the menu and stores
 * it under the player's UUID, then opens it. onClick, registered as a Bukkit listener, acts only
 * when the clicked inventory is that player's stored menu. It finds the clicked icon by its exact
 * display name and then applies an enchantment, changes a level, removes an enchantment or returns
 * to UEnchant's menu. Levels live in static counters, and every level change rebuilds and reopens
 * the menu so the level-bearing names stay equal to the counters the handler compares against.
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

/**
 * Serves as both the menu builder (static methods) and the click listener (instance method), so an
 * instance must be registered with Bukkit for clicks to do anything.
 */
public class UTools  implements Listener {
	
	/**
	 * Holds whichever menu setTools built last, for any player; setTools assigns it first and then
	 * fills it through this field.
	 */
	public static Inventory Tools;
	// Each player's own menu, so one opened later by another player does not replace it.
	static HashMap<UUID, Inventory> ToolsByPlayer = new HashMap<UUID, Inventory>();
	
	/**
	 * Builds a menu icon with a display name and attribute tooltips hidden; the short is passed to
	 * the ItemStack constructor as the damage/data value.
	 */
	public static ItemStack createItem(Material mat, int amount, short sh,String dm) {
		ItemStack item = new ItemStack(mat,amount,sh);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * Same as the three-argument-name variant but also sets lore lines, which setTools uses to
	 * show the current level and click hints.
	 */
	public static ItemStack createItem(Material mat, int amount, short sh,String dm, List<String> lore) {
		ItemStack item = new ItemStack(mat,amount,sh);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * Adds Knockback 1 with level restrictions ignored and hides enchantments, so the icon gets
	 * the enchanted glint without listing any enchantment.
	 */
	public static ItemStack createEnchantItem(Material mat, int amount, short sh,String dm, List<String> lore) {
		ItemStack item = new ItemStack(mat,amount,sh);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		
		return item;
	}
	
	public static void setTools(Player p) {
		// The title is padded with spaces to push the text toward the middle of the menu's title
		// bar.
		Tools = Bukkit.createInventory(p, 54, "          §4> §cTools §4<");
		// Must happen before openInventory: onClick recognises the menu only by comparing against
		// the inventory stored here, and each rebuild replaces the player's previous entry.
		ToolsByPlayer.put(p.getUniqueId(), Tools);
		
		// Each enchantment uses one column: an apply book in slots 10–16, a level paper directly
		// below in 19–25, and a remove barrier below that in 28–34. Book names keep their exact
		// leading spaces because onClick compares them character for character, ignoring case
		// only.
		Tools.setItem(10,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"        §4> §c§lEfficiency §4<",Arrays.asList("","       §7Level §8"+String.valueOf(ieff)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		// The paper name ends with the current level, and its colour prefix (§4, §c, §6, §e, §3,
		// §b, §1 across the seven columns) is the only thing telling the papers apart for onClick.
		// The barriers reuse the same prefixes.
		Tools.setItem(19,createItem(Material.PAPER, 1, (short)0,"§4§lLevel §c> §6"+String.valueOf(ieff),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(28,createItem(Material.BARRIER, 1, (short)0,"§4§lRemove Enchant"));
		Tools.setItem(11,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"        §4> §c§lSilk Touch §4<",Arrays.asList("","       §7Level §8"+String.valueOf(isilkt)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		Tools.setItem(20,createItem(Material.PAPER, 1, (short)0,"§c§lLevel §c> §6"+String.valueOf(isilkt),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(29,createItem(Material.BARRIER, 1, (short)0,"§c§lRemove Enchant"));
		Tools.setItem(12,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"       §4> §c§lUnbreaking §4<",Arrays.asList("","       §7Level §8"+String.valueOf(iunbr)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		Tools.setItem(21,createItem(Material.PAPER, 1, (short)0,"§6§lLevel §c> §6"+String.valueOf(iunbr),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(30,createItem(Material.BARRIER, 1, (short)0,"§6§lRemove Enchant"));
		Tools.setItem(13,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"          §4> §c§lFortune §4<",Arrays.asList("","       §7Level §8"+String.valueOf(ifort)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		Tools.setItem(22,createItem(Material.PAPER, 1, (short)0,"§e§lLevel §c> §6"+String.valueOf(ifort),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(31,createItem(Material.BARRIER, 1, (short)0,"§e§lRemove Enchant"));
		Tools.setItem(14,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"    §4> §c§lLuck of the Sea §4<",Arrays.asList("","       §7Level §8"+String.valueOf(ilots)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		Tools.setItem(23,createItem(Material.PAPER, 1, (short)0,"§3§lLevel §c> §6"+String.valueOf(ilots),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(32,createItem(Material.BARRIER, 1, (short)0,"§3§lRemove Enchant"));
		Tools.setItem(15,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"            §4> §c§lLure §4<",Arrays.asList("","       §7Level §8"+String.valueOf(ilure)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		Tools.setItem(24,createItem(Material.PAPER, 1, (short)0,"§b§lLevel §c> §6"+String.valueOf(ilure),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(33,createItem(Material.BARRIER, 1, (short)0,"§b§lRemove Enchant"));
		Tools.setItem(16,createItem(Material.ENCHANTED_BOOK, 1, (short)0,"          §4> §c§lMending §4<",Arrays.asList("","       §7Level §8"+String.valueOf(imend)+" | §4§lMAX §c> §6∞","","§aClick to add the enchantment!")));
		Tools.setItem(25,createItem(Material.PAPER, 1, (short)0,"§1§lLevel §c> §6"+String.valueOf(imend),Arrays.asList("","§7Left Click +1","§7Right Click -1")));
		Tools.setItem(34,createItem(Material.BARRIER, 1, (short)0,"§1§lRemove Enchant"));
		
		// Slot 49 is the middle of the bottom row. Its name is matched in onClick to go back.
		Tools.setItem(49,createItem(Material.BOOK, 1, (short)0,"§4> §cCategory: §eUnsafe/Tools",Arrays.asList("§4§m------------------------------","","         §7Click to return back!","","§4§m------------------------------")));
		
		// Opening the new inventory replaces any menu the player already had open, which is how a
		// level change appears to refresh in place.
		p.openInventory(Tools);
	}

	
	// Selected level per enchantment, shared by everyone using this menu
	static int ieff = 1;
	static int isilkt = 1;
	static int iunbr = 1;
	static int ifort = 1;
	static int ilots = 1;
	static int ilure = 1;
	static int imend = 1;
	
	/**
	 * Bukkit constants for Efficiency, Silk Touch, Unbreaking, Fortune, Luck of the Sea, Lure and
	 * Mending, in the same column order as the menu.
	 */
	Enchantment eff = Enchantment.DIG_SPEED;
	Enchantment silkt = Enchantment.SILK_TOUCH;
	Enchantment unbr = Enchantment.DURABILITY;
	Enchantment fort = Enchantment.LOOT_BONUS_BLOCKS;
	Enchantment lots = Enchantment.LUCK;
	Enchantment lure = Enchantment.LURE;
	Enchantment mend = Enchantment.MENDING;
	
  
  /**
   * Cancels every click made in the player's stored menu so icons cannot be taken out. Clicks in
   * any other inventory, or from a player with no stored menu (get returns null), pass through
   * untouched.
   */
  @EventHandler
  public void onClick(InventoryClickEvent e) {
    Player p = (Player)e.getWhoClicked();
    ItemStack currentItem = e.getCurrentItem();
    ItemStack itemInHand = p.getItemInHand();
    if (e.getInventory().equals(ToolsByPlayer.get(p.getUniqueId()))){
      if (currentItem == null) {
      e.setCancelled(true);
      return;
    }
      if (currentItem.getType() == Material.AIR) {
        e.setCancelled(true);
        return;
      }
      if (currentItem.getItemMeta().getDisplayName() != null && currentItem.getItemMeta() != null && currentItem != null){
      
    	// Applying uses the shared counter's current value. addUnsafeEnchantment skips the vanilla
    	// limits on level and item type, so the selected level is applied as is.
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lEfficiency §4<"))) {
    		itemInHand.addUnsafeEnchantment(eff, ieff);
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lSilk Touch §4<"))) {
    		itemInHand.addUnsafeEnchantment(silkt, isilkt);
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("       §4> §c§lUnbreaking §4<"))) {
    		itemInHand.addUnsafeEnchantment(unbr, iunbr);
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lFortune §4<"))) {
    		itemInHand.addUnsafeEnchantment(fort, ifort);
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §c§lLuck of the Sea §4<"))) {
    		itemInHand.addUnsafeEnchantment(lots, ilots);
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("            §4> §c§lLure §4<"))) {
    		itemInHand.addUnsafeEnchantment(lure, ilure);
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lMending §4<"))) {
    		itemInHand.addUnsafeEnchantment(mend, imend);
    	}
    	
    	// A paper matches only if the level in its name equals the current counter. For example,
    	// with ieff at 3 the handler looks for "§4§lLevel §c> §6" + "3". A paper still showing an
    	// older value, such as one in another player's menu built before a change, matches
    	// nothing.
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLevel §c> §6"+String.valueOf(ieff)))) {
    		  // Only plain LEFT and RIGHT clicks change the level; shift, middle and other click
    		  // types fall through with no effect.
    		  if (e.getClick().equals(ClickType.LEFT)) {
    			  // The level has no upper bound, matching the "MAX ∞" shown in the lore. setTools
    			  // then rebuilds the menu so the paper name carries the new value.
    			  ieff++;
    			  setTools(p);
    		  }
    		  if (e.getClick().equals(ClickType.RIGHT)) {
    			  // Keeps the level at 1 or higher. For example, a right click at ieff = 1 leaves
    			  // it at 1 and skips the rebuild.
    			  if (ieff > 1) {
    			  ieff--;
    			  setTools(p);
    			  }
    		  }
      	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lLevel §c> §6"+String.valueOf(isilkt)))) {
  		  if (e.getClick().equals(ClickType.LEFT)) {
  			isilkt++;
			  setTools(p);
		  }
		  if (e.getClick().equals(ClickType.RIGHT)) {
			  if (isilkt > 1) {
			  isilkt--;
			  setTools(p);
			  }
		  }
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lLevel §c> §6"+String.valueOf(iunbr)))) {
    		  if (e.getClick().equals(ClickType.LEFT)) {
    			iunbr++;
    			  setTools(p);
    		  }
    		  if (e.getClick().equals(ClickType.RIGHT)) {
    			  if (iunbr > 1) {
    			  iunbr--;
    			  setTools(p);
    			  }
    		  }
      	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lLevel §c> §6"+String.valueOf(ifort)))) {
    		  if (e.getClick().equals(ClickType.LEFT)) {
    			ifort++;
    			  setTools(p);
    		  }
    		  if (e.getClick().equals(ClickType.RIGHT)) {
    			  if (ifort > 1) {
    			  ifort--;
    			  setTools(p);
    			  }
    		  }
      	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lLevel §c> §6"+String.valueOf(ilots)))) {
  		  if (e.getClick().equals(ClickType.LEFT)) {
  			ilots++;
			  setTools(p);
		  }
		  if (e.getClick().equals(ClickType.RIGHT)) {
			  if (ilots > 1) {
			  ilots--;
			  setTools(p);
			  }
		  }
    	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLevel §c> §6"+String.valueOf(ilure)))) {
    		  if (e.getClick().equals(ClickType.LEFT)) {
    			ilure++;
    			  setTools(p);
    		  }
    		  if (e.getClick().equals(ClickType.RIGHT)) {
    			  if (ilure > 1) {
    			  ilure--;
    			  setTools(p);
    			  }
    		  }
      	}
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lLevel §c> §6"+String.valueOf(imend)))) {
    		  if (e.getClick().equals(ClickType.LEFT)) {
    			imend++;
    			  setTools(p);
    		  }
    		  if (e.getClick().equals(ClickType.RIGHT)) {
    			  if (imend > 1) {
    			  imend--;
    			  setTools(p);
    			  }
    		  }
      	}
    	
    	// Passes the player to UEnchant.setUEnchantInv. The click is still cancelled below.
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eUnsafe/Tools"))) {
  		  UEnchant.setUEnchantInv(p);
    	}
    	
    	// Each barrier removes only its own column's enchantment, chosen by the same colour prefix
    	// as the level paper above it.
    	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRemove Enchant"))) {
    		itemInHand.removeEnchantment(eff);
    	}
      	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRemove Enchant"))) {
      		itemInHand.removeEnchantment(silkt);
      	}
      	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove Enchant"))) {
      		itemInHand.removeEnchantment(unbr);
      	}
      	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lRemove Enchant"))) {
      		itemInHand.removeEnchantment(fort);
      	}
      	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lRemove Enchant"))) {
      		itemInHand.removeEnchantment(lots);
      	}
      	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lRemove Enchant"))) {
      		itemInHand.removeEnchantment(lure);
      	}
      	if ((currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lRemove Enchant"))) {
      		itemInHand.removeEnchantment(mend);
      	}

    	// Cancelling keeps the clicked icon in the menu instead of letting it move into the
    	// player's inventory.
    	e.setCancelled(true);
        return;
      }
      // Items whose display name is null also have the click cancelled, so nothing in the menu can
      // be moved.
      e.setCancelled(true);
    }
  }

}
