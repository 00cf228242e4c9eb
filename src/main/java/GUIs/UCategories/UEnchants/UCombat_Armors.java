/*
 * A two-page chest menu that lets a player put armour enchantments on the item in their hand at
 * any level from 1 upward, or take them off again. setCombat_Armors1 and setCombat_Armors2 build a
 * fresh 54-slot inventory for one page, record it per player in a map and open it. onClick
 * identifies the open page by comparing the clicked inventory with that map, then acts by the
 * clicked item's display name. Each enchantment's level lives in one static counter that both
 * pages read, so the numbers shown and applied are shared by every player.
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

public class UCombat_Armors implements Listener {
	/**
	 * Each open replaces these references and the player's entry below with a fresh inventory.
	 * onClick compares against the entries, so only the inventory built by the player's latest
	 * setCombat_Armors1/2 call is recognised.
	 */
	public static Inventory Combat_Armors1;
	public static Inventory Combat_Armors2;
	/**
	 * Keyed by player UUID; put in the setters replaces any earlier entry, so each player has at
	 * most one recognised page-1 and one page-2 inventory at a time.
	 */
	static HashMap<UUID, Inventory> Combat_Armors1ByPlayer = new HashMap<UUID, Inventory>();
	static HashMap<UUID, Inventory> Combat_Armors2ByPlayer = new HashMap<UUID, Inventory>();
	
	/**
	 * Builds a named menu item with attribute tooltips hidden. sh is passed to the ItemStack
	 * constructor as its short data value.
	 */
	public static ItemStack createItem(Material mat, int amount, short sh, String dm) {
		// The (Material, int, short) constructor takes the short as the item's data/damage value;
		// every call in this class passes 0.
		ItemStack item = new ItemStack(mat, amount, sh);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dm);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
	    return item;
	}
		/**
		 * Same as the overload above but also sets the tooltip lore lines; all the level, book and
		 * navigation buttons use this form.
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
	 * Builds page 2 (Thorns, Depth Strider, Frost Walker) from the current static levels and opens
	 * it, replacing the previous page-2 inventory for this player. Both pages use the same title,
	 * so the title cannot tell them apart; onClick relies on the map entry instead.
	 */
	public static void setCombat_Armors2(Player p) {
		Combat_Armors2 = Bukkit.createInventory(p, 6*9, "         §4> §cCombat Armors §4<");
		Combat_Armors2ByPlayer.put(p.getUniqueId(), Combat_Armors2);

		// Each enchantment takes one column: book in row 2 (slot 10+n), level paper 9 slots below
		// (19+n), remove barrier 9 below that (28+n). onClick finds these buttons by display name,
		// so any text change here must be copied exactly into the matching comparison there.
		Combat_Armors2.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "          §4> §c§lThorns §4<", Arrays.asList
				("", "       §7Level §8" + (ithorns) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		// The level number is part of the name, so this label changes whenever ithorns changes;
		// onClick rebuilds the same string from ithorns to recognise the click.
		Combat_Armors2.setItem(19, createItem(Material.PAPER, 1, (short) 0, "§9§lLevel §c> §6" + String.valueOf(ithorns), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors2.setItem(28, createItem(Material.BARRIER, 1, (short) 0, "§9§lRemove Enchant"));
		
		Combat_Armors2.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "     §4> §c§lDepth Strider §4<", Arrays.asList
				("", "       §7Level §8" + (idepthstr) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors2.setItem(20, createItem(Material.PAPER, 1, (short) 0, "§5§lLevel §c> §6" + String.valueOf(idepthstr), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors2.setItem(29, createItem(Material.BARRIER, 1, (short) 0, "§5§lRemove Enchant"));
		
		Combat_Armors2.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "      §4> §c§lFrost Walker §4<", Arrays.asList
				("", "       §7Level §8" + (ifrwalker) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors2.setItem(21, createItem(Material.PAPER, 1, (short) 0, "§d§lLevel §c> §6" + String.valueOf(ifrwalker), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors2.setItem(30, createItem(Material.BARRIER, 1, (short) 0, "§d§lRemove Enchant"));
		
		// Slot 49 is the centre of the bottom row; its name is the one onClick sends back to
		// UEnchant.setUEnchantInv.
		Combat_Armors2.setItem(49, createItem(Material.BOOK, 1, (short) 0, "§4> §cCategory: §eUnsafe/Combat_Armors2",
				Arrays.asList("§4§m------------------------------", "", "         §7Click to return back!", "", "§4§m------------------------------")));
		
		// Slot 36 is the first slot of the fifth row.
		Combat_Armors2.setItem(36, createItem(Material.ARROW, 1, (short) 0, "               §4> §cPrev Page",
				Arrays.asList("§4§m------------------------------", "", "         §7Click to go to §cPage 1 !", "", "§4§m------------------------------")));
		// The inventory is opened only after every slot is filled, so the player never sees a
		// half-built page.
		p.openInventory(Combat_Armors2);
	}
	
	/**
	 * Builds page 1 (seven protection-type enchantments in columns at slots 10 to 16) and opens
	 * it, replacing this player's previous page-1 inventory in the map.
	 */
	public static void setCombat_Armors1(Player p) {
		Combat_Armors1 = Bukkit.createInventory(p, 6*9, "         §4> §cCombat Armors §4<");
		Combat_Armors1ByPlayer.put(p.getUniqueId(), Combat_Armors1);
		
		// Same column layout as page 2: book in slot 10+n, level paper in 19+n, remove barrier in
		// 28+n. The colour code at the start of each level and remove name ties the paper and
		// barrier to their enchantment in onClick.
		Combat_Armors1.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "        §4> §c§lProtection §4<", Arrays.asList
				("", "       §7Level §8" + (iprotection) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(19, createItem(Material.PAPER, 1, (short) 0, "§4§lLevel §c> §6" + String.valueOf(iprotection), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(28, createItem(Material.BARRIER, 1, (short) 0, "§4§lRemove Enchant"));
		
		Combat_Armors1.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "    §4> §c§lFire Protection §4<", Arrays.asList
				("", "       §7Level §8" + (ifireprotection) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(20, createItem(Material.PAPER, 1, (short) 0, "§c§lLevel §c> §6" + String.valueOf(ifireprotection), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(29, createItem(Material.BARRIER, 1, (short) 0, "§c§lRemove Enchant"));
		
		Combat_Armors1.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "    §4> §c§lFeather Falling §4<", Arrays.asList
				("", "       §7Level §8" + (ifeatherfalling) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(21, createItem(Material.PAPER, 1, (short) 0, "§6§lLevel §c> §6" + String.valueOf(ifeatherfalling), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(30, createItem(Material.BARRIER, 1, (short) 0, "§6§lRemove Enchant"));
		
		Combat_Armors1.setItem(13, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "   §4> §c§lBlast Protection §4<", Arrays.asList
				("", "       §7Level §8" + (iblastprotec) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(22, createItem(Material.PAPER, 1, (short) 0, "§e§lLevel §c> §6" + String.valueOf(iblastprotec), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(31, createItem(Material.BARRIER, 1, (short) 0, "§e§lRemove Enchant"));
		
		Combat_Armors1.setItem(14, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "§4> §c§lProjectile Protection §4<", Arrays.asList
				("", "       §7Level §8" + (iprojprotec) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(23, createItem(Material.PAPER, 1, (short) 0, "§3§lLevel §c> §6" + String.valueOf(iprojprotec), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(32, createItem(Material.BARRIER, 1, (short) 0, "§3§lRemove Enchant"));
		
		Combat_Armors1.setItem(15, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "       §4> §c§lRespiration §4<", Arrays.asList
				("", "       §7Level §8" + (irespiration) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(24, createItem(Material.PAPER, 1, (short) 0, "§b§lLevel §c> §6" + String.valueOf(irespiration), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(33, createItem(Material.BARRIER, 1, (short) 0, "§b§lRemove Enchant"));
		
		Combat_Armors1.setItem(16, createItem(Material.ENCHANTED_BOOK, 1, (short) 0, "      §4> §c§lAqua Affinity §4<", Arrays.asList
				("", "       §7Level §8" + (iaquaaff) + " | §4§lMAX §c> §6∞" ,"", "§aClick to add the enchantment!")));
		Combat_Armors1.setItem(25, createItem(Material.PAPER, 1, (short) 0, "§1§lLevel §c> §6" + String.valueOf(iaquaaff), 
				Arrays.asList("" , "§7Left Click +1", "§7Right Click -1" )));
		Combat_Armors1.setItem(34, createItem(Material.BARRIER, 1, (short) 0, "§1§lRemove Enchant"));
		
		Combat_Armors1.setItem(49, createItem(Material.BOOK, 1, (short) 0, "§4> §cCategory: §eUnsafe/Combat_Armors1",
				Arrays.asList("§4§m------------------------------", "", "         §7Click to return back!", "", "§4§m------------------------------")));
		
		// Slot 44 is the last slot of the fifth row, mirroring page 2's Prev Page arrow in slot
		// 36.
		Combat_Armors1.setItem(44, createItem(Material.ARROW, 1, (short) 0, "               §4> §cNext Page",
				Arrays.asList("§4§m------------------------------", "", "         §7Click to go to §cPage 2 !", "", "§4§m------------------------------")));
		
		p.openInventory(Combat_Armors1);
	}
	
	/**
	 * Static, so one value per enchantment for the whole server, shared by all players and kept
	 * between menu openings. Each starts at 1; right-clicks never take it below 1, and left-clicks
	 * raise it with no upper limit, matching the lore's unlimited MAX.
	 */
	static int iprotection = 1;
	static int ifireprotection = 1;
	static int ifeatherfalling = 1;
	static int iblastprotec = 1;
	static int iprojprotec = 1;
	static int irespiration = 1;
	static int iaquaaff = 1;
	static int ithorns = 1;
	static int idepthstr = 1;
	static int ifrwalker = 1;
	
	/**
	 * Instance fields used only by the remove buttons; the add branches pass the Enchantment
	 * constants directly, and each field holds the same constant as its add branch.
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
	
	/**
	 * Runs for every inventory click on the server, so the two map comparisons below are what
	 * limit it to this class's menus.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The held item is read once before any branch, so an add or remove acts on whatever the
		// player held at the moment of the click.
		Player p = (Player) e.getWhoClicked();
		ItemStack currentItem = e.getCurrentItem();
		ItemStack itemInHand = p.getItemInHand();
		
		// e.getInventory() returns the top inventory even when the click lands in the player's own
		// inventory below, so those clicks also pass this check. Page 2 is recognised only if it
		// is the inventory most recently built by setCombat_Armors2 for this player.
		if(e.getInventory().equals(Combat_Armors2ByPlayer.get(p.getUniqueId()))) {
			if(currentItem == null) {
				e.setCancelled(true);
				return;
			}
			if(currentItem.getType() == Material.AIR) {
				e.setCancelled(true);
				return;
			}
			// From here on the action is chosen only by display name, compared ignoring case. The
			// checks are independent ifs, not else-if, but the names on each page all differ, so
			// at most one of them acts per click.
			if(currentItem.getItemMeta().getDisplayName() != null) {
				if(currentItem.getItemMeta() != null) {
					if(currentItem != null) {
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lThorns §4<")) {
							// addUnsafeEnchantment skips the normal level and item-type limits, so
							// a level of 7 gives Thorns VII even on an item that could not usually
							// have Thorns. If the item already has the enchantment, the new level
							// replaces it.
							itemInHand.addUnsafeEnchantment(Enchantment.THORNS, ithorns);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("     §4> §c§lDepth Strider §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, idepthstr);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("      §4> §c§lFrost Walker §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.FROST_WALKER, ifrwalker);
						}
						
											
						// The name compared is rebuilt from the current counter. For example, with
						// ithorns at 3 it is the prefix plus "3", which matches the paper drawn
						// when ithorns was 3. If the counter changed after this page was drawn,
						// for instance through another player's click, the old label no longer
						// matches and the click is only cancelled.
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§9§lLevel §c> §6" + String.valueOf(ithorns))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								ithorns ++;
								// Rebuilding makes a new inventory showing the new level, reopens
								// it and replaces the map entry, so the next click is matched
								// against the new page. For example, a left click at level 3
								// stores 4 and redraws the paper as "Level > 4".
								setCombat_Armors2(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								// At level 1 a right click changes nothing and the page is not
								// rebuilt, so levels stay at 1 or above.
								if(ithorns > 1) {
									ithorns --;
									setCombat_Armors2(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§5§lLevel §c> §6" + String.valueOf(idepthstr))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								idepthstr ++;
								setCombat_Armors2(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(idepthstr > 1) {
									idepthstr --;
									setCombat_Armors2(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§d§lLevel §c> §6" + String.valueOf(ifrwalker))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								ifrwalker ++;
								setCombat_Armors2(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(ifrwalker > 1) {
									ifrwalker --;
									setCombat_Armors2(p);
								}
							}
							}
						
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eUnsafe/Combat_Armors2")) {
							// Sends the player back to the category menu in UEnchant.
							UEnchant.setUEnchantInv(p);	
						}
											
						// Remove buttons are told apart only by their colour code (§9, §5 or §d
						// here), which matches the colour of the level paper in the same column.
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§9§lRemove Enchant")) {
							// removeEnchantment takes the enchantment off the held item whatever
							// level it has.
							itemInHand.removeEnchantment(thorns);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§5§lRemove Enchant")) {
							itemInHand.removeEnchantment(depthstr);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§d§lRemove Enchant")) {
							itemInHand.removeEnchantment(frwalker);
						}
						
												
						// Opens a freshly built page 1; the return below then keeps this same
						// event from also being handled by the page-1 block.
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("               §4> §cPrev Page")) {
							setCombat_Armors1(p);
						}
						
						// Every click that reaches this point is cancelled, including ones on
						// buttons, so no menu item can be picked up or moved.
						e.setCancelled(true);
						return;
					}
				}
			} else {
				// Clicks on items whose display name is null are cancelled too.
				e.setCancelled(true);
			}
		}
		
		
		
		
		// This runs only if the page-2 block did not return. After a page switch the event still
		// refers to the old inventory, so it matches neither entry.
		if(e.getInventory().equals(Combat_Armors1ByPlayer.get(p.getUniqueId()))) {
			if(currentItem == null) {
				e.setCancelled(true);
				return;
			}
			if(currentItem.getType() == Material.AIR) {
				e.setCancelled(true);
				return;
			}
			if(currentItem.getItemMeta().getDisplayName() != null) {
				if(currentItem.getItemMeta() != null) {
					if(currentItem != null) {
						
						// Page 1 uses the same pattern as page 2: book names add the enchantment
						// to the held item at the level in its static counter.
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lProtection §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, iprotection);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §c§lFire Protection §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, ifireprotection);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §c§lFeather Falling §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, ifeatherfalling);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("   §4> §c§lBlast Protection §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, iblastprotec);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §c§lProjectile Protection §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, iprojprotec);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("       §4> §c§lRespiration §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.OXYGEN, irespiration);
						}
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("      §4> §c§lAqua Affinity §4<")) {
							itemInHand.addUnsafeEnchantment(Enchantment.WATER_WORKER, iaquaaff);
						}
						
						
						// Worked case: iprotection is 1 and the paper reads "Level > 1". A left
						// click makes it 2 and redraws the page, and a Protection book click then
						// applies Protection II. A right click at 1 leaves it unchanged.
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLevel §c> §6" + String.valueOf(iprotection))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								iprotection ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(iprotection > 1) {
									iprotection --;
									setCombat_Armors1(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lLevel §c> §6" + String.valueOf(ifireprotection))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								ifireprotection ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(ifireprotection > 1) {
									ifireprotection --;
									setCombat_Armors1(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lLevel §c> §6" + String.valueOf(ifeatherfalling))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								ifeatherfalling ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(ifeatherfalling > 1) {
									ifeatherfalling --;
									setCombat_Armors1(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lLevel §c> §6" + String.valueOf(iblastprotec))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								iblastprotec ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(iblastprotec > 1) {
									iblastprotec --;
									setCombat_Armors1(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lLevel §c> §6" + String.valueOf(iprojprotec))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								iprojprotec ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(iprojprotec > 1) {
									iprojprotec --;
									setCombat_Armors1(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLevel §c> §6" + String.valueOf(irespiration))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								irespiration ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(irespiration > 1) {
									irespiration --;
									setCombat_Armors1(p);
								}
							}
							}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lLevel §c> §6" + String.valueOf(iaquaaff))) {
							if (e.getClick().equals(ClickType.LEFT)) {
								iaquaaff ++;
								setCombat_Armors1(p);
							}
							if (e.getClick().equals(ClickType.RIGHT)) {
								if(iaquaaff > 1) {
									iaquaaff --;
									setCombat_Armors1(p);
								}
							}
							}
						
						// Returns to the category menu through UEnchant.setUEnchantInv, like page
						// 2's book.
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eUnsafe/Combat_Armors1")) {
							UEnchant.setUEnchantInv(p);	
						}
						
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eUnsafe/Combat_Armors2")) {
							UEnchant.setUEnchantInv(p);	
						}
						
						// The remove colours here (§4, §c, §6, §e, §3, §b, §1) differ from page
						// 2's, so each barrier maps to exactly one enchantment.
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRemove Enchant")) {
							itemInHand.removeEnchantment(protection);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRemove Enchant")) {
							itemInHand.removeEnchantment(fireprotection);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove Enchant")) {
							itemInHand.removeEnchantment(featherfalling);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lRemove Enchant")) {
							itemInHand.removeEnchantment(blastprotec);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lRemove Enchant")) {
							itemInHand.removeEnchantment(projprotec);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lRemove Enchant")) {
							itemInHand.removeEnchantment(respiration);
						}
						if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§1§lRemove Enchant")) {
							itemInHand.removeEnchantment(aquaaff);
						}
						
						// Opens a freshly built page 2 and replaces this player's page-2 map
						// entry. This event still refers to page 1, which is cancelled on the next
						// line.
						if(currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("               §4> §cNext Page")) {
							setCombat_Armors2(p);
						}
						
						// As on page 2, every click that gets this far is cancelled so the menu's
						// items stay in place; nothing follows in the method, so no return is
						// needed.
						e.setCancelled(true);				
					}
				}
			} else {
				e.setCancelled(true);
			}
			

	}
	
}
	
}
