/*
 * Handles the plugin's main command for players. With no arguments it prints an info panel, and
 * otherwise the first argument selects help, addEnchant, setName, setLore or reload. The branches
 * are separate if blocks whose conditions on argument count and first word do not overlap, so at
 * most one runs per call. setName and setLore edit the meta of the item in hand, addEnchant opens
 * the MainEnchant menu, reload reloads Setup's shared config, and a last check answers any unknown
 * first word.
 */
package com.norrefen.commands;

import GUIs.MainEnchant;

import com.norrefen.home.ParticularItems;
import com.norrefen.home.Setup;
import com.norrefen.utils.Messages.Messages;
import com.norrefen.utils.Messages.Placeholders;
import com.norrefen.utils.Title.Title;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mkremins.fanciful.Message;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ParticularCMD implements CommandExecutor {
	
	/**
	 * This is read when the class is first used, which happens when RegisterCMDs constructs the
	 * executor after ParticularItems.onEnable has set the instance, so it is not null here.
	 */
	static ParticularItems pi = ParticularItems.getMain();

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Senders that are not players, such as the console, get no reply, but the method still
		// returns true.
		if(sender instanceof Player) {

			Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("particularitems"))  {
			
			// Info panel; the version line shows the plugin's version, with nextVer in its
			// tooltip.
			if(args.length == 0) {
				
				p.sendMessage("§4§m-------------------");
				new Message(" Author ► ").color(ChatColor.RED).then("ExampleDev").color(ChatColor.RED)
				.style(ChatColor.ITALIC).tooltip("§cSpigot Page!").link("https://profile.example/ExampleDev/").send(p);
				new Message(" Version ► ").color(ChatColor.RED).then(pi.getDescription().getVersion()).color(ChatColor.RED).tooltip("§cNext version: " + pi.nextVer).style(ChatColor.BOLD).send(p);
				p.sendMessage("");
				new Message(" Help ► ").color(ChatColor.RED).then("/pi help").color(ChatColor.RED).tooltip("§cFor some help click this!")
				.command("/pi help").style(ChatColor.ITALIC).send(p);
				new Message(" GitHub ► ").color(ChatColor.RED).then("Click me").color(ChatColor.RED).tooltip("§chttps://code.example/ExampleDev/ParticularItems")
				.link("https://code.example/ExampleDev/ParticularItems").send(p);
				p.sendMessage("§4§m-------------------");
				
			}
			
			if(args.length == 1 && args[0].equalsIgnoreCase("help")) {
				
				p.sendMessage("§4§m----------------------------------------------------");
				p.sendMessage(" ");
				new Message("   ").then("/pi setName <YourItemName> ► ").color(ChatColor.RED).tooltip("§cClick me for suggest §e'/pi setName'").suggest("/pi setName ")
				.then("For change your item name!").color(ChatColor.RED).send(p);
				new Message("   ").then("/pi setLore <YourItemLore> ► ").color(ChatColor.RED).tooltip("§cClick me for suggest §e'/pi setLore'\n§4Use 'Backslash' + 'n' for a new line!")
				.suggest("/pi setLore ").then("For change your item lore!").color(ChatColor.RED).send(p);
				new Message("   ").then("/pi addEnchant <EnchantName> ► ").color(ChatColor.RED).tooltip("§cClick me for suggest §e'/pi addEnchant'").suggest("/pi addEnchant ")
				.then("For change your item lore!").color(ChatColor.RED).send(p);
				p.sendMessage(" ");
				p.sendMessage("§4§m----------------------------------------------------");
				
			}
			
			if(args.length == 1 && args[0].equalsIgnoreCase("addEnchant")) {
				// An empty hand reports as AIR, so the menu opens only when something is held.
				if(p.getItemInHand().getType() != Material.AIR) {
					MainEnchant.setMainEnchant(p);
				} else {
					Messages.noItemInHand(p);
				}
			}
			
			// A bare setName gets a prompt showing the full syntax instead of a change.
			if(args.length == 1 && args[0].equalsIgnoreCase("setname")) {
				p.sendMessage("§4§m----------------------------------------------------");
				p.sendMessage("              §c§lYou must complete the argument!");
				p.sendMessage(" ");
				new Message("            Complete with ").color(ChatColor.RED).then("/pi setName <YourItemName>").color(ChatColor.RED)
				.style(ChatColor.ITALIC).tooltip("§cYou must set an item name like:\n§c/pi setName §c§n&c&lHello!").suggest("/pi setName ").send(p);
				p.sendMessage(" ");
				p.sendMessage("§4§m----------------------------------------------------");
			}
			
			if(args.length >= 2 && args[0].equalsIgnoreCase("setname")) {
				String name = "";
				// Rejoins the words after setName with single spaces, e.g. ["setName",
				// "&c&lHello", "World"] gives "&c&lHello World".
				for(int i = 1; i < args.length; i++) {
					if(name.isEmpty()) {
						name += args[i];
					} else {
						name += (" " + args[i]);
					}
				}
				ItemStack inHandItem = p.getItemInHand();
				if(p.getItemInHand().getType() != Material.AIR) {
				 ItemMeta meta = inHandItem.getItemMeta();
				 meta.setDisplayName(Messages.colorize(name));
				 inHandItem.setItemMeta(meta);
				 Title.sendFullTitle(p, 5, 10, 5, "§a§lComplete!", "§cName set!");
				 // The message gets the raw joined name rather than the colorized display name.
				 Messages.newItemName(p, name);
				} else {
					Messages.noItemInHand(p);
				}
			}
			
			if(args.length == 1 && args[0].equalsIgnoreCase("setlore")) {
				p.sendMessage("§4§m----------------------------------------------------");
				p.sendMessage("              §c§lYou must complete the argument!");
				p.sendMessage(" ");
				new Message("            Complete with ").color(ChatColor.RED).then("/pi setLore <YourItemLore>").color(ChatColor.RED)
				.style(ChatColor.ITALIC).tooltip("§cYou must set an item name like:\n§c/pi setLore §c§n&c&lMade By ParticularItems!\n§4Use 'Backslash' + 'n' for a new line!").suggest("/pi setLore ").send(p);
				p.sendMessage(" ");
				p.sendMessage("§4§m----------------------------------------------------");
			}
			
			if(args.length >= 2 && args[0].equalsIgnoreCase("setlore")) {
				String text = "";
				for(int i = 1; i < args.length; i++) {
					if(text.isEmpty()) {
						text += args[i];
					} else {
						text += (" " + args[i]);
					}
				}
				// A literal backslash followed by 'n' starts a new lore line
				String[] lines = text.split("\\\\n");
				// Each piece becomes one lore line after colorizing, e.g. "First\nSecond" gives
				// two lines. Java's split drops trailing empty pieces, so text ending in \n adds
				// no blank line.
				List<String> lore = new ArrayList<String>();
				for (String line : lines) {
					lore.add(Messages.colorize(line));
				}
				ItemStack inHandItem = p.getItemInHand();
				if(p.getItemInHand().getType() != Material.AIR) {
				 ItemMeta meta = inHandItem.getItemMeta();
				 // setLore replaces the whole lore, so earlier lines are not kept.
				 meta.setLore(lore);
				 inHandItem.setItemMeta(meta);
				 Title.sendFullTitle(p, 5, 10, 5, "§a§lComplete!", "§cLore set!");
				 // String.valueOf gives the list's bracketed form, e.g. "[First, Second]", which
				 // goes through Placeholders.removeBrackets before being shown.
				 Messages.newItemLore(p, Placeholders.removeBrackets(String.valueOf(lore)));
				} else {
					Messages.noItemInHand(p);
				}
			}
			
			// Reload repeats Setup.setup's load steps on the shared static fields, so
			// CommandNoSlash and other readers see the new config; saveConfig then adds a missing
			// default and writes the file back.
			if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				Title.sendFullTitle(p, 5, 10, 5, "§a§lComplete!", "§cReload has been completed!");
				Setup.configFile = new File(pi.getDataFolder(), "config.yml");
				Setup.config = YamlConfiguration.loadConfiguration(Setup.configFile);
				Setup.saveConfig();
			}
			
			// Answers a first word outside the known set. A known word with an argument count that
			// matches no branch above, such as help with extra words, gets no reply.
			if(args.length >= 1 && !(args[0].equalsIgnoreCase("help")) && !(args[0].equalsIgnoreCase("reload")) && !(args[0].equalsIgnoreCase("addEnchant")) &&
				!(args[0].equalsIgnoreCase("setname")) && !(args[0].equalsIgnoreCase("setlore"))) {
				Messages.invalidArgs(p);
			}
			
		}
		
		}
		
		// Returning true keeps Bukkit from printing the command's usage text for any input,
		// including senders that are not players.
		return true;
	}

}
