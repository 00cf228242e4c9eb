/*
 * Sends framed chat feedback to a player: each void method prints a red struck-through rule, an
 * optional headline, one or two clickable lines built with fanciful's Message, then a closing
 * rule. The two String helpers feed those lines, with colorize turning '&' codes in
 * player-supplied text into colour codes and itemName supplying the item's name for a hover
 * tooltip. No state is kept, so the methods can be called in any order.
 */
package com.norrefen.utils.Messages;

import mkremins.fanciful.Message;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Messages {

    public static void noItemInHand(Player p) {
        p.sendMessage("§4§m----------------------------------------------------");
        p.sendMessage("                                  §c§lERROR!");
        p.sendMessage(" ");
        // The first Message part is only spaces, which pushes the underlined clickable text toward
        // the middle of the chat line.
        new Message("                   ").then("You must have an item in hand!").color(ChatColor.RED).style(ChatColor.UNDERLINE).tooltip("§cDon't forget to rate 5 my plugin :3").link("https://plugin-author.example/members/").send(p);
        p.sendMessage(" ");
        p.sendMessage("§4§m----------------------------------------------------");
    }

    public static void invalidArgs(Player p) {
        p.sendMessage("§4§m----------------------------------------------------");
        p.sendMessage(" ");
        // Clicking the line runs "/pi help" as the player, so the tooltip and command stay in
        // step.
        new Message("        Invalid argument(s) ► ").color(ChatColor.RED).then("Type /pi or /pi help").color(ChatColor.RED).tooltip("§cClick me for help!").command("/pi help").send(p);
        p.sendMessage(" ");
        p.sendMessage("§4§m----------------------------------------------------");
    }

    public static void newItemName(Player p, String msg) {
        p.sendMessage("§4§m----------------------------------------------------");
        p.sendMessage("                                §a§lComplete!");
        p.sendMessage(" ");
        // The name is colorized before display, so input like "&aSword" is shown as "§aSword", and
        // its own code takes over from the red set on the part.
        new Message("            Your new item name: ").color(ChatColor.RED).then(colorize(msg)).color(ChatColor.RED).style(ChatColor.UNDERLINE).tooltip("§cDon't forget to rate 5 my plugin :3").link("https://plugin-author.example/members/").send(p);
        p.sendMessage(" ");
        p.sendMessage("§4§m----------------------------------------------------");
    }

    public static void newItemLore(Player p, String msg) {
        p.sendMessage("§4§m----------------------------------------------------");
        p.sendMessage("                                §a§lComplete!");
        p.sendMessage(" ");
        new Message("            Your new item lore: ").color(ChatColor.RED).then(colorize(msg)).color(ChatColor.RED).style(ChatColor.UNDERLINE).tooltip("§cDon't forget to rate 5 my plugin :3").link("https://plugin-author.example/members/").send(p);
        p.sendMessage(" ");
        p.sendMessage("§4§m----------------------------------------------------");
    }

    public static void cantEnchant(Player p) {
        p.sendMessage("§4§m----------------------------------------------------");
        // The hover tooltip joins the held item's type, numeric id, name and durability with "\n",
        // so each appears on its own tooltip line.
        new Message("    YOU CAN'T ENCHANT THE ITEM: ").color(ChatColor.RED).style(ChatColor.BOLD).then("§c§o" + p.getItemInHand().getType()).tooltip("§4Item: §c" + p.getItemInHand().getType() + "\n§4ID: §c" + p.getItemInHand().getTypeId() + "\n§4Item Name: §c" + itemName(p.getItemInHand()) + "\n§4Durability: §c" + p.getItemInHand().getDurability()).send(p);
        p.sendMessage("                     §c§l IN THIS CATEGORY!");
        p.sendMessage(" ");
        new Message("             Click to re-open the GUIs: ").color(ChatColor.RED).then("Click here").color(ChatColor.RED).style(ChatColor.UNDERLINE).tooltip("§cClick to open §e'Enchants inventories'").command("/pi addenchant").send(p);
        p.sendMessage(" ");
        p.sendMessage("§4§m----------------------------------------------------");
    }

    /**
     * Falls back to a two-line hint when there is no display name; its "\n" splits the tooltip
     * built by cantEnchant.
     */
    public static String itemName(ItemStack stack) {
        String name = "";
        if (stack.getItemMeta().getDisplayName() != null)
            name = stack.getItemMeta().getDisplayName();
        else name = "No DisplayName \n §c/pi setName <YourItemName>";

        return name;
    }


    public static String colorize(String message)
    {
        // Only '&' followed by a valid code character is converted, so "&c" becomes "§c" while
        // "&z" is left as it is.
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
