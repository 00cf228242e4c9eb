/*
 * Shows a chest menu for putting six combat enchantments on the item a player holds, and handles
 * the clicks in it. setCombat_Weapons builds the menu from the class-wide level counters, records
 * it for the player and opens it. onClick reacts only to clicks in that recorded menu and tells
 * the buttons apart by exact display name. A book click applies its enchantment at the current
 * counter level, a paper click moves the counter within its limit and rebuilds the menu, a barrier
 * click strips that enchantment, and the bottom book calls NEnchant.setNEnchantInv. The counters
 * are static, so a level chosen in one player's menu is what every player's menu shows and applies
 * next.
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

public class NCombat_Weapons implements Listener {
	
	/**
	 * Holds whichever menu setCombat_Weapons built last, for any player; onClick matches clicks
	 * against the per-player map instead.
	 */
	public static Inventory Combat_Weapons;
	// Each player's own menu, so one opened later by another player does not replace it.
	static HashMap<UUID, Inventory> Combat_WeaponsByPlayer = new HashMap<UUID, Inventory>();
	
	/**
	 * Builds a menu icon from the given material, stack size, data value sh and display name, with
	 * attribute lines hidden in its tooltip. The display name doubles as the key that onClick
	 * matches on.
	 */
	public static ItemStack createItem (Material mat, int amount, short sh, String dm) {
		ItemStack item = new ItemStack(mat, amount, sh);
		
		
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName(dm);
		
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * Same as the four-argument form but also sets the tooltip lore. Level numbers in the lore are
	 * fixed when the item is built, which is why the menu is rebuilt after every level change.
	 */
	public static ItemStack createItem (Material mat, int amount, short sh, String dm, List<String> lore) {
		ItemStack item = new ItemStack(mat, amount, sh);
		
		
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName(dm);
		
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
	}
	
	public static ItemStack createEnchantItem (Material mat, int amount, short sh, String dm, List<String> lore) {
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
	 * Chosen level per enchantment, kept between menu openings. The counters start at 1 and change
	 * only in onClick, which holds Sharpness, Smite and Bane of Arthropods in 1..5, Knockback and
	 * Fire Aspect in 1..2, and Looting in 1..3, matching the MAX shown in each book's lore.
	 */
	static int isharpness = 1;
	static int ismite = 1;
	static int iboa = 1;
	static int iknockback = 1;
	static int ifireaspect = 1;
	static int ilooting = 1;

	
	/**
	 * Bukkit enchantments behind each menu column, used for the canEnchantItem checks and for
	 * removal.
	 */
	Enchantment sharpness = Enchantment.DAMAGE_ALL;
	Enchantment smite = Enchantment.DAMAGE_UNDEAD;
	Enchantment boa = Enchantment.DAMAGE_ARTHROPODS;
	Enchantment knockback = Enchantment.KNOCKBACK;
	Enchantment fireaspect = Enchantment.FIRE_ASPECT;
	Enchantment looting = Enchantment.LOOT_BONUS_MOBS;

	
    public static void setCombat_Weapons(Player p) {
   	
   	   // Rebuilt on every call, so the player's entry always refers to their newest menu and
   	   // onClick ignores clicks in any older copy. 54 slots make six rows of nine. Each enchantment fills one
   	   // column: book in row 1, level item 9 slots below, remove item 18 below. For Sharpness that
   	   // is slots 10, 19 and 28, and slot 49 is the middle of the bottom row.
   	   Combat_Weapons = Bukkit.createInventory(p, 54, "        §4> §cCombat Weapons §4<");
   	   Combat_WeaponsByPlayer.put(p.getUniqueId(), Combat_Weapons);
   	   
   	   // Book, paper and barrier names must match the strings in onClick character for character
   	   // apart from case, leading spaces included. The paper name ends with the current level, so
   	   // with isharpness at 3 it ends in 3.
   	   Combat_Weapons.setItem(10, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "        §4> §c§lSharpness §4<", Arrays.asList("", "       §7Level §8"+ isharpness +" | §4§lMAX §c> §65", "", "§aClick to add the enchantment!")));
   	   Combat_Weapons.setItem(19, createItem(Material.PAPER, 1, (short)0, "§4§lLevel §c> §6"+ isharpness, Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
   	   // Only the colour code after the first § tells the six Remove Enchant barriers and the six
   	   // Level papers apart: §4, §c, §6, §e, §3 and §b for the columns from left to right.
   	   Combat_Weapons.setItem(28, createItem(Material.BARRIER, 1, (short)0, "§4§lRemove Enchant"));
   	   
   	   Combat_Weapons.setItem(11, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "            §4> §c§lSmite §4<", Arrays.asList("", "       §7Level §8"+ ismite +" | §4§lMAX §c> §65", "", "§aClick to add the enchantment!")));
   	   Combat_Weapons.setItem(20, createItem(Material.PAPER, 1, (short)0, "§c§lLevel §c> §6"+ ismite, Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
   	   Combat_Weapons.setItem(29, createItem(Material.BARRIER, 1, (short)0, "§c§lRemove Enchant"));
   	   
   	   Combat_Weapons.setItem(12, createItem(Material.ENCHANTED_BOOK, 1, (short)0, " §4> §c§lBane of Arthropods §4<", Arrays.asList("", "       §7Level §8"+ iboa +" | §4§lMAX §c> §65", "", "§aClick to add the enchantment!")));
   	   Combat_Weapons.setItem(21, createItem(Material.PAPER, 1, (short)0, "§6§lLevel §c> §6"+ iboa, Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
   	   Combat_Weapons.setItem(30, createItem(Material.BARRIER, 1, (short)0, "§6§lRemove Enchant"));
   	   
   	   // Knockback's lore shows MAX 2, mirroring its cap in onClick; Fire Aspect likewise shows 2
   	   // and Looting 3.
   	   Combat_Weapons.setItem(13, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "        §4> §c§lKnockback §4<", Arrays.asList("", "       §7Level §8"+ iknockback +" | §4§lMAX §c> §62", "", "§aClick to add the enchantment!")));
   	   Combat_Weapons.setItem(22, createItem(Material.PAPER, 1, (short)0, "§e§lLevel §c> §6"+ iknockback, Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
   	   Combat_Weapons.setItem(31, createItem(Material.BARRIER, 1, (short)0, "§e§lRemove Enchant"));
   	   
   	   Combat_Weapons.setItem(14, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "       §4> §c§lFire Aspect §4<", Arrays.asList("", "       §7Level §8"+ ifireaspect +" | §4§lMAX §c> §62", "", "§aClick to add the enchantment!")));
   	   Combat_Weapons.setItem(23, createItem(Material.PAPER, 1, (short)0, "§3§lLevel §c> §6"+ ifireaspect, Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
   	   Combat_Weapons.setItem(32, createItem(Material.BARRIER, 1, (short)0, "§3§lRemove Enchant"));
   	   
   	   Combat_Weapons.setItem(15, createItem(Material.ENCHANTED_BOOK, 1, (short)0, "          §4> §c§lLooting §4<", Arrays.asList("", "       §7Level §8"+ ilooting +" | §4§lMAX §c> §63", "", "§aClick to add the enchantment!")));
   	   Combat_Weapons.setItem(24, createItem(Material.PAPER, 1, (short)0, "§b§lLevel §c> §6"+ ilooting, Arrays.asList("", "§7Left Click +1", "§7Right Click -1")));
   	   Combat_Weapons.setItem(33, createItem(Material.BARRIER, 1, (short)0, "§b§lRemove Enchant"));
   	   
   	   // Return button; its name is matched near the end of onClick.
   	   Combat_Weapons.setItem(49, createItem(Material.BOOK, 1, (short)0, "§4> §cCategory: §eNormal/Combat_Weapons", Arrays.asList("§4§m------------------------------", "", "         §7Click to return back!", "", "§4§m------------------------------")));
   	   
   	   // Opening the new inventory replaces whatever the player had open, including the menu whose
   	   // click caused the rebuild.
   	   p.openInventory(Combat_Weapons);
   	   
    }
    
    @EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked is cast straight to Player, and ih is the held item that every book and
		// barrier click acts on.
		Player p = (Player) e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
    	ItemStack ih = p.getItemInHand();
		
		// Identity check against the player's entry, so only the menu built last for them is handled.
		if(!e.getInventory().equals(Combat_WeaponsByPlayer.get(p.getUniqueId()))) {
			return;
		} else {
			// Clicks on empty slots are cancelled too, so nothing can be put in.
			if(i == null) {
				e.setCancelled(true);
				return;
			} else {
				if(i.getType() == Material.AIR) {
					e.setCancelled(true);
					return;
				} else {
					// An item without a custom name cannot be one of this menu's buttons, so the
					// click is only cancelled.
					if(i.getItemMeta().getDisplayName() == null) {
						e.setCancelled(true);
					} else {
						if(i.getItemMeta() == null) {
							e.setCancelled(true);
						} else {
							if(i == null) {
								e.setCancelled(true);
							} else {
								
								// The checks below are separate ifs rather than else-ifs; since
								// each button name is unique, one click matches at most one of
								// them. The enchantment is added only when canEnchantItem accepts
								// the held item; otherwise the player hears a bass note, the menu
								// closes and Messages.cantEnchant is called for them.
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lSharpness §4<")) {
								   	if(sharpness.canEnchantItem(ih)) {
								   		// Uses the counter's value at click time, so with
								   		// isharpness at 3 the held item gets Sharpness III. The
								   		// counter never passes Sharpness's normal maximum of 5.
								   		ih.addEnchantment(Enchantment.DAMAGE_ALL, isharpness);
								   	} else {
								   		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
										p.closeInventory();
								   		Messages.cantEnchant(p);
								   	}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("            §4> §c§lSmite §4<")) {
									if(smite.canEnchantItem(ih)) {
								   		ih.addEnchantment(Enchantment.DAMAGE_UNDEAD, ismite);
								   	} else {
								   		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
										p.closeInventory();
								   		Messages.cantEnchant(p);
								   	}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase(" §4> §c§lBane of Arthropods §4<")) {
									if(boa.canEnchantItem(ih)) {
								   		ih.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, iboa);
								   	} else {
								   		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
										p.closeInventory();
								   		Messages.cantEnchant(p);
								   	}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("        §4> §c§lKnockback §4<")) {
									if(knockback.canEnchantItem(ih)) {
								   		ih.addEnchantment(Enchantment.KNOCKBACK, iknockback);
								   	} else {
								   		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
										p.closeInventory();
								   		Messages.cantEnchant(p);
								   	}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("       §4> §c§lFire Aspect §4<")) {
									if(fireaspect.canEnchantItem(ih)) {
								   		ih.addEnchantment(Enchantment.FIRE_ASPECT, ifireaspect);
								   	} else {
								   		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
										p.closeInventory();
								   		Messages.cantEnchant(p);
								   	}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lLooting §4<")) {
									if(looting.canEnchantItem(ih)) {
								   		ih.addEnchantment(Enchantment.LOOT_BONUS_MOBS, ilooting);
								   	} else {
								   		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
										p.closeInventory();
								   		Messages.cantEnchant(p);
								   	}
								}
								
								// The expected name is rebuilt from the current counter, so only a
								// paper showing the present level matches. Trace: isharpness is 3
								// and the paper shows 3; a left click passes 3 < 5, the counter
								// becomes 4 and the menu is rebuilt showing 4. At 5 a left click
								// changes nothing, and a right click never goes below 1. Other
								// click types, such as shift clicks, leave the counter alone.
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLevel §c> §6"+ isharpness)) {
									if(e.getClick().equals(ClickType.LEFT)) {
										if(isharpness < 5) {
											isharpness++;
											
											setCombat_Weapons(p);
										}
									}
									if(e.getClick().equals(ClickType.RIGHT)) {
										if(isharpness > 1) {
											isharpness--;
											
											setCombat_Weapons(p);
										}
									}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lLevel §c> §6"+ ismite)) {
									if(e.getClick().equals(ClickType.LEFT)) {
										if(ismite < 5) {
											ismite++;
											
											setCombat_Weapons(p);
										}
									}
									if(e.getClick().equals(ClickType.RIGHT)) {
										if(ismite > 1) {
											ismite--;
											
											setCombat_Weapons(p);
										}
									}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lLevel §c> §6"+ iboa)) {
									if(e.getClick().equals(ClickType.LEFT)) {
										if(iboa < 5) {
											iboa++;
											
											setCombat_Weapons(p);
										}
									}
									if(e.getClick().equals(ClickType.RIGHT)) {
										if(iboa > 1) {
											iboa--;
											
											setCombat_Weapons(p);
										}
									}
								}
								// Knockback and Fire Aspect stop at 2, the caps shown in their
								// books' lore.
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lLevel §c> §6"+ iknockback)) {
									if(e.getClick().equals(ClickType.LEFT)) {
										if(iknockback < 2) {
											iknockback++;
											
											setCombat_Weapons(p);
										}
									}
									if(e.getClick().equals(ClickType.RIGHT)) {
										if(iknockback > 1) {
											iknockback--;
											
											setCombat_Weapons(p);
										}
									}
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lLevel §c> §6"+ ifireaspect)) {
									if(e.getClick().equals(ClickType.LEFT)) {
										if(ifireaspect < 2) {
											ifireaspect++;
											
											setCombat_Weapons(p);
										}
									}
									if(e.getClick().equals(ClickType.RIGHT)) {
										if(ifireaspect > 1) {
											ifireaspect--;
											
											setCombat_Weapons(p);
										}
									}
								}
								// Looting stops at 3.
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLevel §c> §6"+ ilooting)) {
									if(e.getClick().equals(ClickType.LEFT)) {
										if(ilooting < 3) {
											ilooting++;
											
											setCombat_Weapons(p);
										}
									}
									if(e.getClick().equals(ClickType.RIGHT)) {
										if(ilooting > 1) {
											ilooting--;
											
											setCombat_Weapons(p);
										}
									}
								}
								
								// Return button: passes the player to NEnchant.setNEnchantInv.
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eNormal/Combat_Weapons")) {
							    	NEnchant.setNEnchantInv(p);
							    }
								
								// Barrier clicks remove that column's enchantment from the held
								// item whatever its level. An item that lacks the enchantment is
								// left as it is.
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRemove Enchant")) {
							    	ih.removeEnchantment(sharpness);
							    }
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRemove Enchant")) {
									ih.removeEnchantment(smite);
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove Enchant")) {
									ih.removeEnchantment(boa);
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lRemove Enchant")) {
									ih.removeEnchantment(knockback);
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lRemove Enchant")) {
									ih.removeEnchantment(fireaspect);
								}
								if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§b§lRemove Enchant")) {
									ih.removeEnchantment(looting);
								}
								
								// Cancels every click on a named item, matched or not, so no
								// button can be taken out of or moved within the menu.
								e.setCancelled(true);
							}
						}
					}
				}
			}
		}
	}
}
