/*
 * Builds a 36-slot category menu for one player and sends each click in it on to the matching
 * sub-menu. setUEnchantInv creates the inventory, records it under the player's UUID, fills five
 * labelled icons and opens it. onClick only acts when the clicked inventory is the one stored for
 * the clicking player. It picks the target by comparing the icon's display name with the exact
 * strings set in setUEnchantInv, then cancels the click so no icon leaves the menu.
 */
package GUIs.UCategories;

import GUIs.MainEnchant;
import GUIs.UCategories.UEnchants.UCombat_Armors;
import GUIs.UCategories.UEnchants.UCombat_Bows;
import GUIs.UCategories.UEnchants.UCombat_Weapons;
import GUIs.UCategories.UEnchants.UTools;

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

/**
 * Category menu. The listener only reacts to clicks in the inventory most recently built by
 * setUEnchantInv for the clicking player.
 */
public class UEnchant implements Listener {
    /**
     * Overwritten by every setUEnchantInv call, whichever player opens the menu; the click handler
     * matches against the per-player map, not this field.
     */
    public static Inventory UEnchant;
    // Each player's own category menu, so one opened later by another player does not replace it.
    static HashMap<UUID, Inventory> UEnchantByPlayer = new HashMap<UUID, Inventory>();


    // Create ItemMeta (ItemStacks) //
    public static ItemStack createItem(Material mat, int amount, short sh, String dm, List<String> lore) {
        // Builds a menu icon; its display name doubles as the identifier that onClick matches on,
        // and hiding attributes keeps tool and armour stats out of the tooltip.
        ItemStack item = new ItemStack(mat, amount, sh);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dm);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    // Create ItemMeta with Enchant - Knockback for Glow effect (ItemStacks) //
    public static ItemStack createEnchantItem(Material mat, int amount, short sh, String dm, List<String> lore) {
        ItemStack item = new ItemStack(mat, amount, sh);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dm);
        // Knockback 1 with the level restriction ignored gives the enchanted glint, and
        // HIDE_ENCHANTS on the next line keeps it out of the tooltip.
        meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static void setUEnchantInv(Player p) {
        // 36 slots is four rows of nine, so slot 31 is the middle of the bottom row (3*9+4). Each
        // call replaces the player's entry, so onClick only recognises their newest menu.
        UEnchant = Bukkit.createInventory(p, 36, "    §4> §cSelect your category! §4<");
        // Stored before the items are set, so the map entry and the window opened below are the
        // same object.
        UEnchantByPlayer.put(p.getUniqueId(), UEnchant);

        // Set the Items
        UEnchant.setItem(10, createItem(Material.DIAMOND_SWORD,1,(short)0,"   §4> §c§lCombat - Weapons", Arrays.asList("§4§m----------------------","",
                "§4Enchantment Type: §cCombat", "§c(Sharpness, Fire Aspect...)", "        §7Click to open!","","§4§m----------------------")));
        // Together with slot 10 above, the category icons sit in slots 10, 12, 14 and 16, the
        // second, fourth, sixth and eighth places of the second row (9+1, 9+3, 9+5, 9+7).
        UEnchant.setItem(12, createItem(Material.BOW,1,(short)0,"     §4> §c§lCombat - Bows", Arrays.asList("§4§m----------------------","",
                "§4Enchantment Type: §cCombat", " §c(Power, Flame, Infinity...)", "        §7Click to open!","","§4§m----------------------")));

        UEnchant.setItem(14, createItem(Material.LEATHER_HELMET,1,(short)0,"   §4> §c§lCombat - Armors", Arrays.asList("§4§m----------------------","",
                "§4Enchantment Type: §cCombat","  §c(Protection, Thorns...)", "        §7Click to open!","","§4§m----------------------")));
        UEnchant.setItem(16, createItem(Material.IRON_PICKAXE,1,(short)0,"         §4> §c§lTools", Arrays.asList("§4§m----------------------","",
                "§4Enchantment Type: §cTools", " §c(Efficiency, Unbreaking...)", "        §7Click to open!","","§4§m----------------------")));

        // This name must stay identical to the string onClick compares for returning to
        // MainEnchant, leading spaces and colour codes included; equalsIgnoreCase only forgives
        // letter case.
        UEnchant.setItem(31, createItem(Material.BOOK,1,(short)0,"    §4> §cCategory: §eUnsafe", Arrays.asList("§4§m----------------------","",
                "   §7Click to return back!", "","§4§m----------------------")));

        // Open inventory
        p.openInventory(UEnchant);
    }

    // Click event
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player)e.getWhoClicked();
        ItemStack currentItem = e.getCurrentItem();

        // A player with no entry yields null, and equals(null) is false, so clicks in any other
        // inventory are left untouched.
        if (e.getInventory().equals(UEnchantByPlayer.get(p.getUniqueId()))) {
            // Clicks outside the window or on empty slots are cancelled too, so nothing is put in.
            if(currentItem == null) {
                e.setCancelled(true);
                return;
            }

            if(currentItem.getType()==Material.AIR) {
                e.setCancelled(true);
                return;
            }

            // An icon without a display name can match no branch below, so the click is only
            // cancelled.
            if(currentItem.getItemMeta().getDisplayName() == null || currentItem.getItemMeta() == null || currentItem == null){
                e.setCancelled(true);
                return;
            }

            // These are plain ifs, not else-if, but the five names differ, so at most one fires;
            // each opens another menu, whose own per-player map then tracks the player.
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("    §4> §cCategory: §eUnsafe")){
                MainEnchant.setMainEnchant(p);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("   §4> §c§lCombat - Weapons")){
                UCombat_Weapons.setCombat_Weapons(p);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("     §4> §c§lCombat - Bows")){
                UCombat_Bows.setCombat_Bows(p);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("   §4> §c§lCombat - Armors")){
                UCombat_Armors.setCombat_Armors1(p);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("         §4> §c§lTools")){
                UTools.setTools(p);
            }

            // Reached after every branch, so the icon stays in this menu even when a sub-menu was
            // opened by the same click.
            e.setCancelled(true);
        }

    }
}
