/*
 * Shows a 54-slot bow enchantment menu and applies its choices to the item the clicking player
 * holds. setCombat_Bows builds the menu from four static level counters, stores it per player and
 * opens it. onClick matches the clicked icon by display name. A book adds its enchantment at the
 * current level, a paper click changes that level and rebuilds the menu so the new number shows, a
 * barrier removes the enchantment, and the bottom book returns to the category menu.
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

// Selected levels start from 1 and can't be lowered below 1

public class UCombat_Bows implements Listener {
    /**
     * Holds the most recently built bow menu. It is rebuilt on every level change, and onClick
     * only handles clicks in the player's own latest instance, kept below.
     */
    public static Inventory Combat_Bows;
    /**
     * Keyed by player UUID; each rebuild replaces the entry, so after a level change only the
     * fresh inventory is recognised.
     */
    static HashMap<UUID, Inventory> Combat_BowsByPlayer = new HashMap<UUID, Inventory>();

    // Create ItemMeta (ItemStacks) //
    // Args: Material, Amount, Short, Name, No Lore
    public static ItemStack createItem(Material mat,int amount,short sh,String dm) {
        // Icon without lore, used for the barrier buttons.
        ItemStack item = new ItemStack(mat, amount, sh);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dm);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(meta);
        return item;
    }
    public static ItemStack createItem(Material mat,int amount,short sh,String dm,List<String> lore) {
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
        meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }


    /**
     * The layout is a grid of columns: slots 10-13 hold the books for Power, Punch, Flame and
     * Infinity, 19-22 the paper directly below each (+9), 28-31 the barrier below that (+18), and
     * 49 is the middle of the last row (5*9+4).
     */
    public static void setCombat_Bows(Player p) {
        Combat_Bows = Bukkit.createInventory(p, 54, "          §4> §cCombat Bows §4<");
        Combat_BowsByPlayer.put(p.getUniqueId(), Combat_Bows);

        // Set the Items
        // Power
        Combat_Bows.setItem(10, createItem(Material.ENCHANTED_BOOK,1,(short)0,"           §4> §c§lPower §4<",
                Arrays.asList("","       §7Level §8"+ipower+" | §4§lMAX §c> §6∞","", "§aClick to add the enchantment!")));

        // The level is part of the paper's display name, so onClick must rebuild the same string
        // from the counter to recognise it; with ipower at 3 the name ends in §63.
        Combat_Bows.setItem(19, createItem(Material.PAPER,1,(short)0,"§4§lLevel §c> §6"+ipower,
                Arrays.asList("","§7Left Click +1","§7Right Click -1")));

        // The barriers share the text Remove Enchant and differ only by the colour code in front
        // (§4, §c, §6, §e), which is what tells onClick which enchantment to strip.
        Combat_Bows.setItem(28, createItem(Material.BARRIER,1,(short)0,"§4§lRemove Enchant"));
        // Punch
        Combat_Bows.setItem(11, createItem(Material.ENCHANTED_BOOK,1,(short)0,"           §4> §c§lPunch §4<",
                Arrays.asList("","       §7Level §8"+ipunch+" | §4§lMAX §c> §6∞", "","§aClick to add the enchantment!")));

        Combat_Bows.setItem(20, createItem(Material.PAPER,1,(short)0,"§c§lLevel §c> §6"+ipunch,
                Arrays.asList("","§7Left Click +1","§7Right Click -1")));

        Combat_Bows.setItem(29, createItem(Material.BARRIER,1,(short)0,"§c§lRemove Enchant"));
        // Flame
        Combat_Bows.setItem(12, createItem(Material.ENCHANTED_BOOK,1,(short)0,"           §4> §c§lFlame §4<",
                Arrays.asList("","       §7Level §8"+iflame+" | §4§lMAX §c> §6∞","", "§aClick to add the enchantment!")));

        Combat_Bows.setItem(21, createItem(Material.PAPER,1,(short)0,"§6§lLevel §c> §6"+iflame,
                Arrays.asList("","§7Left Click +1","§7Right Click -1")));

        Combat_Bows.setItem(30, createItem(Material.BARRIER,1,(short)0,"§6§lRemove Enchant"));
        // Infinity
        Combat_Bows.setItem(13, createItem(Material.ENCHANTED_BOOK,1,(short)0,"          §4> §c§lInfinity §4<",
                Arrays.asList("","       §7Level §8"+iinfinity+" | §4§lMAX §c> §6∞","", "§aClick to add the enchantment!")));

        Combat_Bows.setItem(22, createItem(Material.PAPER,1,(short)0,"§e§lLevel §c> §6"+iinfinity,
                Arrays.asList("","§7Left Click +1","§7Right Click -1")));

        Combat_Bows.setItem(31, createItem(Material.BARRIER,1,(short)0,"§e§lRemove Enchant"));

        // This name must match the string compared in onClick for the return to the category menu.
        Combat_Bows.setItem(49, createItem(Material.BOOK,1,(short)0,"§4> §cCategory: §eUnsafe/Combat_Bows",
                Arrays.asList("§4§m------------------------------","",
                        "         §7Click to return back!", "","§4§m------------------------------")));

        p.openInventory(Combat_Bows);
    }
    /**
     * Static and shared by all players, so one player's +1 shows for everyone the next time the
     * menu is built; setCombat_Bows reads them only when it runs.
     */
    static int ipower = 1;
    static int ipunch = 1;
    static int iflame = 1;
    static int iinfinity = 1;

    // Minecraft Enchantments
    Enchantment power = Enchantment.ARROW_DAMAGE;
    /**
     * Instance fields read only by the remove branches; they name the same enchantments that the
     * add branches pass directly.
     */
    Enchantment punch = Enchantment.ARROW_KNOCKBACK;
    Enchantment flame = Enchantment.ARROW_FIRE;
    Enchantment infinity = Enchantment.ARROW_INFINITE;

    // Click event
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        ItemStack currentItem = e.getCurrentItem();
        // Enchantments go onto whatever the player holds at the moment of the click, not onto
        // anything in the menu.
        ItemStack itemInHand = p.getItemInHand();

        // As in the category menu, a missing entry compares unequal, so clicks elsewhere pass
        // through unhandled.
        if (e.getInventory().equals(Combat_BowsByPlayer.get(p.getUniqueId()))) {
            if(currentItem == null) {
                e.setCancelled(true);
                return;
            }

            if(currentItem.getType()==Material.AIR) {
                e.setCancelled(true);
                return;
            }

            if(currentItem.getItemMeta().getDisplayName() == null || currentItem.getItemMeta() == null || currentItem == null){
                e.setCancelled(true);
                return;
            }

            // Here we'll check for clicks on the Items
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("           §4> §c§lPower §4<")){
                // addUnsafeEnchantment skips Bukkit's level and item-type checks, so levels above
                // the vanilla maximum and enchantments on non-bow items are accepted.
                itemInHand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE,ipower);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("           §4> §c§lPunch §4<")){
                itemInHand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK,ipunch);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("           §4> §c§lFlame §4<")){
                itemInHand.addUnsafeEnchantment(Enchantment.ARROW_FIRE,iflame);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("          §4> §c§lInfinity §4<")){
                itemInHand.addUnsafeEnchantment(Enchantment.ARROW_INFINITE,iinfinity);
            }
            // Matched against the counter's current value. With ipower 3, a left click on the
            // paper ending §63 makes it 4 and rebuilds, so the new paper reads 4. Only plain LEFT
            // and RIGHT clicks count; shift or middle clicks change nothing.
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLevel §c> §6"+ipower)){
                if (e.getClick().equals(ClickType.LEFT)){
                    ipower++;
                    // Rebuilding opens a new inventory and replaces the map entry; this event
                    // still belongs to the old one and is cancelled below all the same.
                    setCombat_Bows(p);
                }
                if (e.getClick().equals(ClickType.RIGHT) && ipower > 1){
                    ipower--;
                    setCombat_Bows(p);
                }
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lLevel §c> §6"+ipunch)){
                if (e.getClick().equals(ClickType.LEFT)){
                    ipunch++;
                    setCombat_Bows(p);
                }
                if (e.getClick().equals(ClickType.RIGHT) && ipunch > 1){
                    ipunch--;
                    setCombat_Bows(p);
                }
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lLevel §c> §6"+iflame)){
                if (e.getClick().equals(ClickType.LEFT)){
                    iflame++;
                    setCombat_Bows(p);
                }
                if (e.getClick().equals(ClickType.RIGHT) && iflame > 1){
                    iflame--;
                    setCombat_Bows(p);
                }
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lLevel §c> §6"+iinfinity)){
                if (e.getClick().equals(ClickType.LEFT)){
                    iinfinity++;
                    setCombat_Bows(p);
                }
                if (e.getClick().equals(ClickType.RIGHT) && iinfinity > 1){
                    iinfinity--;
                    setCombat_Bows(p);
                }
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4> §cCategory: §eUnsafe/Combat_Bows")){
                // Opens the category menu, which replaces this one on screen; the entry here stays
                // in the map.
                UEnchant.setUEnchantInv(p);
            }

            // Remove
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lRemove Enchant")){
                // Removes Power from the held item whatever level it was given at.
                itemInHand.removeEnchantment(power);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRemove Enchant")){
                itemInHand.removeEnchantment(punch);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove Enchant")){
                itemInHand.removeEnchantment(flame);
            }
            if (currentItem.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lRemove Enchant")){
                itemInHand.removeEnchantment(infinity);
            }

            // Every click in the menu ends here cancelled, including level and remove clicks, so
            // icons can't be taken or moved.
            e.setCancelled(true);
        }

    }
}
