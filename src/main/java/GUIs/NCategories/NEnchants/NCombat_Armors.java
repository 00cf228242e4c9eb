/*
 * Builds two 54-slot chest menus that let a player pick a level for each of ten armor enchantments
 * and then add it to, or remove it from, the item in their hand. It also handles clicks in those
 * menus. setCombat_Armors1 and setCombat_Armors2 each rebuild one page from the static level
 * counters, record it for the player and open it. onClick finds the page by comparing the clicked
 * inventory with those per-player records, then acts according to the clicked item's display name.
 * A level click changes a shared counter and reopens the same page, so the labels, which embed the
 * counter, keep matching the names onClick expects.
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
 * Bukkit calls onClick only after an instance of this class is registered as a listener. The
 * Enchantment fields below belong to each instance, so the handler works through that registered
 * instance.
 */
public class NCombat_Armors implements Listener{
	
	//[Combat_Armors - Variables]
	public static Inventory Combat_Armors1;
	/**
	 * Each open call replaces these fields and the player's entry below with a fresh inventory.
	 * onClick compares by object, not by title, so a click counts only in the inventory from the
	 * player's latest call. That matters because both pages share the same title.
	 */
	public static Inventory Combat_Armors2;
	/**
	 * Keyed by player UUID, this map holds the most recent page 1 built for that player.
	 * setCombat_Armors1 overwrites the entry, so any older page 1 that player still has open no
	 * longer matches in onClick.
	 */
	static HashMap<UUID, Inventory> Combat_Armors1ByPlayer = new HashMap<UUID, Inventory>();
	/**
	 * Same as the map above, but for page 2, filled by setCombat_Armors2.
	 */
	static HashMap<UUID, Inventory> Combat_Armors2ByPlayer = new HashMap<UUID, Inventory>();
	//[Combat_Armors - create Item methods]
	public static ItemStack createItem(Material mat, int amount, short sh, String dm) {
        // Creates a stack of the given material, amount and damage value. It sets the display name
        // and hides attribute lines, so only the name shows in the tooltip.
        ItemStack item = new ItemStack(mat, amount, sh);
        ItemMeta meta = item.getItemMeta();
        // onClick picks the action from this name with equalsIgnoreCase, so its spacing and
        // section-sign color codes must match the handler's strings exactly.
        meta.setDisplayName(dm);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(meta);
        return item;
	}
	public static ItemStack createItem(Material mat, int amount, short sh, String dm, List<String> lore) {
        // Same as the overload above, with lore lines added under the name; the menus use the lore
        // for level and hint text.
        ItemStack item = new ItemStack(mat, amount, sh);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dm);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
	}
	public static ItemStack createEnchantItem(Material mat, int amount, short sh, String dm, List<String> lore) {
        // Creates a stack that shows the enchantment glint without listing any enchantment.
        ItemStack item = new ItemStack(mat, amount, sh);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dm);
        // The third argument true lets ItemMeta.addEnchant ignore level limits. HIDE_ENCHANTS then
        // hides the Knockback line, so only the glow remains.
        meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
	}
	
	//[Combat_Armors - setCombat_Armors INV]
	
	//[Page 2 of Combat Armors]
	public static void setCombat_Armors2(Player p) {
		// Makes a new 54-slot (six-row) inventory held by the player. Both pages use the same
		// title, so only the object comparison in onClick tells them apart.
		Combat_Armors2 = Bukkit.createInventory(p, 54,"         §4> §cCombat Armors §4<");
		// Recorded before opening so that the first click on the new page already matches in
		// onClick.
		Combat_Armors2ByPlayer.put(p.getUniqueId(), Combat_Armors2);
		// Each enchantment gets one column: a book at slot 10+c, a level paper nine slots below
		// it, and a barrier eighteen slots below. For example, Thorns uses slots 10, 19 and 28.
		// The lore repeats the current counter and the cap that onClick enforces.
		Combat_Armors2.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "          §4> §c§lThorns §4<", Arrays.asList("",
                "       §7Level §8" + (ithorns)+" | §4§lMAX §c> §63",
                	"", "§aClick to add the enchantment!")));
		// The paper's name ends with the current counter. With ithorns at 2 the name ends in 2,
		// and onClick rebuilds the expected name from the same counter. A click matches only while
		// the shown page reflects the counter's present value.
		Combat_Armors2.setItem(19, createItem(Material.PAPER, 1, (short)0,
				"§9§lLevel §c> §6"+String.valueOf(ithorns), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		// The remove buttons differ only in the color code before "Remove Enchant". Here §9 is the
		// one onClick maps to Thorns, the same prefix as the Thorns level paper.
		Combat_Armors2.setItem(28, createItem(Material.BARRIER, 1, (short)0,
				"§9§lRemove Enchant"));
		Combat_Armors2.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "     §4> §c§lDepth Strider §4<", Arrays.asList("",
                "       §7Level §8" + (idepthstr)+" | §4§lMAX §c> §63",
                	"", "§aClick to add the enchantment!")));
		// Depth Strider's paper uses the §5 prefix, which onClick pairs with idepthstr.
		Combat_Armors2.setItem(20, createItem(Material.PAPER, 1, (short)0,
				"§5§lLevel §c> §6"+String.valueOf(idepthstr), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors2.setItem(29, createItem(Material.BARRIER, 1, (short)0,
				"§5§lRemove Enchant"));
		Combat_Armors2.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "      §4> §c§lFrost Walker §4<", Arrays.asList("",
                "       §7Level §8" + (ifrwalker)+" | §4§lMAX §c> §62",
                	"", "§aClick to add the enchantment!")));
		// Frost Walker shows a cap of 2, matching the ifrwalker < 2 check in onClick.
		Combat_Armors2.setItem(21, createItem(Material.PAPER, 1, (short)0,
				"§d§lLevel §c> §6"+String.valueOf(ifrwalker), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors2.setItem(30, createItem(Material.BARRIER, 1, (short)0,
				"§d§lRemove Enchant"));
		
		//[Bottom]]
		//Middle (Category)
		Combat_Armors2.setItem(49, createItem(Material.BOOK, 1, (short)0,
				"§4> §cCategory: §eNormal/Combat_Armors2", Arrays.asList("§4§m------------------------------","",
						"         §7Click to return back!","","§4§m------------------------------")));
		//First Page
		Combat_Armors2.setItem(36, createItem(Material.ARROW, 1, (short)0,
				"               §4> §cPrev Page", Arrays.asList("§4§m------------------------------","",
						"         §7Click to go to §cPage 1 !","","§4§m------------------------------")));
		
		//Open INV
		p.openInventory(Combat_Armors2);
	}
	//[Page 1 of Combat Armors]
	public static void setCombat_Armors1(Player p) {
		// Page 1 is built the same way as page 2 but holds seven enchantments in columns at slots
		// 10 to 16. Its record goes in the page 1 map.
		Combat_Armors1 = Bukkit.createInventory(p, 54,"         §4> §cCombat Armors §4<");
		Combat_Armors1ByPlayer.put(p.getUniqueId(), Combat_Armors1);
		// Protection column: book at 10, paper at 19, barrier at 28. The columns to the right
		// follow at 11, 12 and onward.
		Combat_Armors1.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "        §4> §c§lProtection §4<", Arrays.asList("",
                "       §7Level §8" + (iprotection)+" | §4§lMAX §c> §64",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(19, createItem(Material.PAPER, 1, (short)0,
				"§4§lLevel §c> §6"+String.valueOf(iprotection), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(28, createItem(Material.BARRIER, 1, (short)0,
				"§4§lRemove Enchant"));
		Combat_Armors1.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "    §4> §c§lFire Protection §4<", Arrays.asList("",
                "       §7Level §8" + (ifireprotection)+" | §4§lMAX §c> §64",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(20, createItem(Material.PAPER, 1, (short)0,
				"§c§lLevel §c> §6"+String.valueOf(ifireprotection), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(29, createItem(Material.BARRIER, 1, (short)0,
				"§c§lRemove Enchant"));
		Combat_Armors1.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "    §4> §c§lFeather Falling §4<", Arrays.asList("",
                "       §7Level §8" + (ifeatherfalling)+" | §4§lMAX §c> §64",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(21, createItem(Material.PAPER, 1, (short)0,
				"§6§lLevel §c> §6"+String.valueOf(ifeatherfalling), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(30, createItem(Material.BARRIER, 1, (short)0,
				"§6§lRemove Enchant"));
		Combat_Armors1.setItem(13, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "   §4> §c§lBlast Protection §4<", Arrays.asList("",
                "       §7Level §8" + (iblastprotec)+" | §4§lMAX §c> §64",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(22, createItem(Material.PAPER, 1, (short)0,
				"§e§lLevel §c> §6"+String.valueOf(iblastprotec), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(31, createItem(Material.BARRIER, 1, (short)0,
				"§e§lRemove Enchant"));
		Combat_Armors1.setItem(14, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "§4> §c§lProjectile Protection §4<", Arrays.asList("",
                "       §7Level §8" + (iprojprotec)+" | §4§lMAX §c> §64",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(23, createItem(Material.PAPER, 1, (short)0,
				"§3§lLevel §c> §6"+String.valueOf(iprojprotec), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(32, createItem(Material.BARRIER, 1, (short)0,
				"§3§lRemove Enchant"));
		
		// Respiration is capped at 3 in both the lore and onClick. The protection types before it
		// are capped at 4.
		Combat_Armors1.setItem(15, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "       §4> §c§lRespiration §4<", Arrays.asList("",
                "       §7Level §8" + (irespiration)+" | §4§lMAX §c> §63",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(24, createItem(Material.PAPER, 1, (short)0,
				"§b§lLevel §c> §6"+String.valueOf(irespiration), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(33, createItem(Material.BARRIER, 1, (short)0,
				"§b§lRemove Enchant"));
		// Aqua Affinity's lore shows a cap of 1.
		Combat_Armors1.setItem(16, createItem(Material.ENCHANTED_BOOK, 1, (short)0,
                "      §4> §c§lAqua Affinity §4<", Arrays.asList("",
                "       §7Level §8" + (iaquaaff)+" | §4§lMAX §c> §61",
                	"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(25, createItem(Material.PAPER, 1, (short)0,
				"§1§lLevel §c> §6"+String.valueOf(iaquaaff), Arrays.asList("", 
						"§7Left Click +1", "§7Right Click -1")));
		Combat_Armors1.setItem(34, createItem(Material.BARRIER, 1, (short)0,
				"§1§lRemove Enchant"));
		
		//[Bottom]]
		//Middle (Category)
		Combat_Armors1.setItem(49, createItem(Material.BOOK, 1, (short)0,
				"§4> §cCategory: §eNormal/Combat_Armors1", Arrays.asList("§4§m------------------------------","",
						"         §7Click to return back!","","§4§m------------------------------")));
		//Second Page
		Combat_Armors1.setItem(44, createItem(Material.ARROW, 1, (short)0,
				"               §4> §cNext Page", Arrays.asList("§4§m------------------------------","",
						"         §7Click to go to §cPage 2 !","","§4§m------------------------------")));
		
		//Open INV
		p.openInventory(Combat_Armors1);
	}
	
	//[Properties]
	static int iprotection=1;
	/**
	 * The level counters start at 1 and are static. Every player and every rebuilt page reads and
	 * writes the same values, and onClick keeps each one at 1 or higher.
	 */
	static int ifireprotection=1;
	static int ifeatherfalling=1;
	static int iblastprotec=1;
	static int iprojprotec=1;
	static int irespiration=1;
	static int iaquaaff=1;
	static int ithorns=1;
	static int idepthstr=1;
	static int ifrwalker=1;
	
	
	/**
	 * These fields serve canEnchantItem checks and removeEnchantment calls. The add calls name the
	 * Enchantment constants directly.
	 */
	Enchantment protection = Enchantment.PROTECTION_ENVIRONMENTAL;
	Enchantment fireprotection = Enchantment.PROTECTION_FIRE;
	Enchantment featherfalling = Enchantment.PROTECTION_FALL;
	Enchantment blastprotec = Enchantment.PROTECTION_EXPLOSIONS;
	Enchantment projprotec = Enchantment.PROTECTION_PROJECTILE;
	Enchantment respiration = Enchantment.OXYGEN;
	Enchantment aquaaff = Enchantment.WATER_WORKER;
	Enchantment thorns = Enchantment.THORNS;
	Enchantment depthstr = Enchantment.DEPTH_STRIDER;
	Enchantment frwalker = Enchantment.FROST_WALKER;
	
	//[On Click]
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast treats it as a Player so that sounds,
		// menus and the held item can be used.
		Player p = (Player)e.getWhoClicked();
		ItemStack currentItem = e.getCurrentItem();
		// The item in the player's main hand is the target of every add and remove action below.
		ItemStack itemInHand = p.getItemInHand();
		
		//[Combat Armors - Second Page]
		if(e.getInventory().equals(Combat_Armors2ByPlayer.get(p.getUniqueId()))) {
			
		 	// Cancels and stops on empty slots and nameless items before any name comparison below.
		 	if(currentItem == null) { 		
	            // Clicking an empty slot in the menu is cancelled so nothing can be placed there.
	            e.setCancelled(true);
	            return;      						 
	        } else if(currentItem.getType() == Material.AIR) {
	        	// An air stack has nothing to match, so the click is cancelled and ignored.
	        	e.setCancelled(true);
	        	return;
	        } else if(currentItem.getItemMeta().getDisplayName() == null ) {
	        		// Stops before any equalsIgnoreCase call below, which would otherwise run on a
	        		// null name.
	        		e.setCancelled(true);
	        		return;
	        } else if(currentItem.getItemMeta() == null ) {
        		return;
	        } else if(currentItem == null) {
	        	return;
	        }
		 	//[Enchantments]
		 	//Thorns
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lThorns §4<")) {
				// canEnchantItem checks whether Thorns fits the held item's type. Only a fitting
				// item reaches addEnchantment, which also checks the level against the
				// enchantment's range.
				if(thorns.canEnchantItem(itemInHand)==true) {
					// The level comes from the shared counter, so ithorns at 3 adds Thorns III.
					// Adding it again replaces the existing level.
					itemInHand.addEnchantment(Enchantment.THORNS, ithorns);
				} else {
					// For an unfitting item, the player hears a bass note, the menu closes and a
					// message is sent. The player must then reopen the menu.
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
		 	//Depth Strider
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("     §4> §c§lDepth Strider §4<")) {
				if(depthstr.canEnchantItem(itemInHand)==true) {
					itemInHand.addEnchantment(Enchantment.DEPTH_STRIDER, idepthstr);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
		 	//Frost Walker
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("      §4> §c§lFrost Walker §4<")) {
				if(frwalker.canEnchantItem(itemInHand)==true) {
					itemInHand.addEnchantment(Enchantment.FROST_WALKER, ifrwalker);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
		 	//[Level changes]
		 	//Thorns
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§9§lLevel §c> §6"+ String.valueOf(ithorns))) {
		 			//Add level
		 			if (e.getClick().equals(ClickType.LEFT) && ithorns < 3) {
		 				// Only a plain left click raises the level, and only below the cap. For
		 				// example, 2 becomes 3 and the page is rebuilt with a paper ending in 3;
		 				// after that, ithorns < 3 fails and further left clicks do nothing.
		 				ithorns++;
		 				// The rebuild opens a fresh inventory and replaces the map entry. The
		 				// handler keeps going with the old currentItem, and its later name checks
		 				// use the new counter value.
		 				setCombat_Armors2(p);
		 			}
					//Decrease level
		 			if (e.getClick().equals(ClickType.RIGHT) && ithorns > 1) {
					// A plain right click lowers the level down to 1. Shift and other click types
					// match no branch but are still cancelled at the end.
					ithorns--;
		            setCombat_Armors2(p);
					}
				}
		 	//Depth Strider
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§5§lLevel §c> §6"+ String.valueOf(idepthstr))) {
	 		//Add level
		 			if (e.getClick().equals(ClickType.LEFT) && idepthstr < 3) {
		 				// Depth Strider shares the cap of 3 with Thorns.
		 				idepthstr++;
		 				setCombat_Armors2(p);
		 			}
					//Decrease level
		 			if (e.getClick().equals(ClickType.RIGHT) && idepthstr > 1) {
					idepthstr--;
		            setCombat_Armors2(p);
					}
				}
		 	//Frost Walker
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§d§lLevel §c> §6"+ String.valueOf(ifrwalker))) {
		 		//Add level
			 		if (e.getClick().equals(ClickType.LEFT) && ifrwalker < 2) {
			 			// Frost Walker stops at 2, so a left click at 2 changes nothing and does
			 			// not rebuild the page.
			 			ifrwalker++;
			 			setCombat_Armors2(p);
			 		}
					//Decrease level
			 		if (e.getClick().equals(ClickType.RIGHT) && ifrwalker > 1) {
			 			// As with the other counters, the decrement stops at 1.
			 			ifrwalker--;
			 			setCombat_Armors2(p);
			 		}
				}
			//Category changes
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eNormal/Combat_Armors2")) {
	 				//Go to Category
	 				NEnchant.setNEnchantInv(p);
	 			}
			//[Remove Enchant]
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§9§lRemove Enchant")) {
				// Removes Thorns from the held item at whatever level it has. If the item has no
				// Thorns, nothing changes.
				itemInHand.removeEnchantment(thorns);
	 		}
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§5§lRemove Enchant")) {
				// The §5 barrier pairs with Depth Strider, the same prefix as its level paper.
				itemInHand.removeEnchantment(depthstr);
	 		}
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§d§lRemove Enchant")) {
				// The §d barrier pairs with Frost Walker.
				itemInHand.removeEnchantment(frwalker);
	 		}
			//Pages changes
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("               §4> §cPrev Page")) {
	 				//Go to page 1
	 				setCombat_Armors1(p);
	 			}
			//cancel
			e.setCancelled(true);
			// Cancelling after the checks keeps menu items from being taken or moved.
			return;
		}
		//[Combat Armors - First Page]
		if(e.getInventory().equals(Combat_Armors1ByPlayer.get(p.getUniqueId()))) {
		 	// Same guard as page 2.
		 	if(currentItem == null) { 		
	            // Page 1 uses the same empty-slot guard as page 2.
	            e.setCancelled(true);
	            return;      						 
	        } else if(currentItem.getType() == Material.AIR) {
	        	e.setCancelled(true);
	        	return;
	        } else if(currentItem.getItemMeta().getDisplayName() == null ) {
	        		//Unnamed items still can't be moved here
	        		e.setCancelled(true);
	        		// Without this stop, the name comparisons below would run on a null display
	        		// name.
	        		return;
	        } else if(currentItem.getItemMeta() == null ) {
        		return;
	        } else if(currentItem == null) {
	        	return;
	        }
		 	//[Enchantments]
		 	//Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lProtection §4<")) {
				if(protection.canEnchantItem(itemInHand)==true) {
					// The level comes from iprotection. With the counter at 4 this adds Protection
					// IV to a fitting armor piece.
					itemInHand.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, iprotection);
				} else {
					// Same failure path as page 2: sound, close, message.
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//Fire Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §c§lFire Protection §4<")) {
				if(fireprotection.canEnchantItem(itemInHand)==true) {
					// Fire Protection is added at ifireprotection once canEnchantItem accepts the
					// held item.
					itemInHand.addEnchantment(Enchantment.PROTECTION_FIRE, ifireprotection);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//Feather Falling
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §c§lFeather Falling §4<")) {
				if(featherfalling.canEnchantItem(itemInHand)==true) {
					// Feather Falling is checked with the same canEnchantItem rule before it is
					// added.
					itemInHand.addEnchantment(Enchantment.PROTECTION_FALL, ifeatherfalling);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//Blast Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("   §4> §c§lBlast Protection §4<")) {
				if(blastprotec.canEnchantItem(itemInHand)==true) {
					// Blast Protection is added at the level from iblastprotec.
					itemInHand.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, iblastprotec);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//Projectile Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §c§lProjectile Protection §4<")) {
				if(projprotec.canEnchantItem(itemInHand)==true) {
					// Projectile Protection is added at the level from iprojprotec.
					itemInHand.addEnchantment(Enchantment.PROTECTION_PROJECTILE, iprojprotec);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//Respiration
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("       §4> §c§lRespiration §4<")) {
				if(respiration.canEnchantItem(itemInHand)==true) {
					// Respiration's level comes from irespiration, which onClick keeps between 1
					// and 3.
					itemInHand.addEnchantment(Enchantment.OXYGEN, irespiration);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//Aqua Affinity
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("      §4> §c§lAqua Affinity §4<")) {
				if(aquaaff.canEnchantItem(itemInHand)==true) {
					// Aqua Affinity is added at the level in iaquaaff, which starts at 1.
					itemInHand.addEnchantment(Enchantment.WATER_WORKER, iaquaaff);
				} else {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1.0F, 1.0F);
					p.closeInventory();
					Messages.cantEnchant(p);
					}
			}
			//[Level changes]
			//Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLevel §c> §6"+ String.valueOf(iprotection))) {
		 			//Add level
					if (e.getClick().equals(ClickType.LEFT) && iprotection < 4) {
						// Protection types go up to 4. For example, 3 becomes 4 and the paper is
						// rebuilt to end in 4.
						iprotection++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && iprotection > 1) {
					// Right click lowers Protection down to 1, then rebuilds page 1 so the paper's
					// name matches the new value.
					iprotection--;
		            setCombat_Armors1(p);
					}
				}
			//Fire Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lLevel §c> §6"+ String.valueOf(ifireprotection))) {
				//Add level
					if (e.getClick().equals(ClickType.LEFT) && ifireprotection < 4) {
						// Fire Protection uses the same cap of 4 and the same rebuild.
						ifireprotection++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && ifireprotection > 1) {
					ifireprotection--;
		            setCombat_Armors1(p);
					}
				}
			//Feather Falling
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lLevel §c> §6"+ String.valueOf(ifeatherfalling))) {
					//Add level
					if (e.getClick().equals(ClickType.LEFT) && ifeatherfalling < 4) {
						// Feather Falling is capped at 4 like the other protection types.
						ifeatherfalling++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && ifeatherfalling > 1) {
					ifeatherfalling--;
				    setCombat_Armors1(p);
					}
				}
			//Blast Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lLevel §c> §6"+ String.valueOf(iblastprotec))) {
					//Add level
					if (e.getClick().equals(ClickType.LEFT) && iblastprotec < 4) {
						// Blast Protection goes up to 4 on left click.
						iblastprotec++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && iblastprotec > 1) {
					iblastprotec--;
		            setCombat_Armors1(p);
					}
				}
			//Projectile Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lLevel §c> §6"+ String.valueOf(iprojprotec))) {
					//Add level
					if (e.getClick().equals(ClickType.LEFT) && iprojprotec < 4) {
						// Projectile Protection goes up to 4 on left click.
						iprojprotec++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && iprojprotec > 1) {
					iprojprotec--;
		            setCombat_Armors1(p);
					}
					}
			//Respiration
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLevel §c> §6"+ String.valueOf(irespiration))) {
					//Add level
					if (e.getClick().equals(ClickType.LEFT) && irespiration < 3) {
						// Respiration stops at 3, one lower than the protection types on this
						// page.
						irespiration++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && irespiration > 1) {
					// Lowering Respiration stops at 1 and redraws page 1.
					irespiration--;
		            setCombat_Armors1(p);
					}
				}
			//Aqua Affinity
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lLevel §c> §6"+ String.valueOf(iaquaaff))) {
					//Add level
					if (e.getClick().equals(ClickType.LEFT) && iaquaaff < 1) {
						iaquaaff++;
						setCombat_Armors1(p);
					}
					//Decrease level
					if (e.getClick().equals(ClickType.RIGHT) && iaquaaff > 1) {
					iaquaaff--;
		            setCombat_Armors1(p);
					}
				}
			//[Remove Enchant]
			//Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRemove Enchant")) {
				// The §4 barrier pairs with Protection, the same prefix as its level paper.
				itemInHand.removeEnchantment(protection);
	 		}
			//Fire Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRemove Enchant")) {
				// The §c barrier removes Fire Protection.
				itemInHand.removeEnchantment(fireprotection);
	 		}
			//Feather Falling
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove Enchant")) {
				// The §6 barrier removes Feather Falling.
				itemInHand.removeEnchantment(featherfalling);
	 		}
			//Blast Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lRemove Enchant")) {
				// The §e barrier removes Blast Protection.
				itemInHand.removeEnchantment(blastprotec);
	 		}
			//Projectile Protection
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lRemove Enchant")) {
				// The §3 barrier removes Projectile Protection.
				itemInHand.removeEnchantment(projprotec);
	 		}
			//Respiration
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lRemove Enchant")) {
				// The §b barrier removes Respiration.
				itemInHand.removeEnchantment(respiration);
	 		}
			//Aqua Affinity
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lRemove Enchant")) {
				// The §1 barrier removes Aqua Affinity.
				itemInHand.removeEnchantment(aquaaff);
	 		}
			//Pages changes
			if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("               §4> §cNext Page")) {
	 				//Go to page 2
	 				setCombat_Armors2(p);
	 			}
			//Category changes
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eNormal/Combat_Armors1")) {
	 				//Go to Category
	 				NEnchant.setNEnchantInv(p);
	 			}
		 	if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eNormal/Combat_Armors2")) {
	 				//Go to Category
	 				NEnchant.setNEnchantInv(p);
	 			}
			//cancel
			e.setCancelled(true);
			// The click is cancelled on every path that gets past the guards, so menu items stay
			// in place whichever branch ran.
			return;
		}
	}
}
