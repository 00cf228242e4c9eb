/*
 * Runs /pi and its subcommands as the player and checks the captured replies. Bracketed lines such
 * as [hover ...], [click ...] and [title ...] are how the output records tooltips, click actions
 * and titles beneath the text they belong to. The reload test rewrites the shared config and
 * restores it in finally, because every test runs against one server and one plugin.
 */
package com.norrefen.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrefen.ServerTestBase;
import com.norrefen.home.ParticularItems;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class ParticularCMDTest extends ServerTestBase {

	@Test
	void piShowsAuthorVersionAndLinks() {
		// The bare command sends an info card: author with tooltip and profile link, version with
		// a next-version tooltip, a runnable /pi help and a source link.
		String card = command("pi");
		assertTrue(card.contains(" Author ► §c§oExampleDev\n    [hover ExampleDev] §cSpigot Page!\n    [click ExampleDev] OPEN_URL https://profile.example/ExampleDev/\n"), card);
		assertTrue(card.contains(" Version ► §c§l1.0 BETA\n    [hover 1.0 BETA] §cNext version: 1.1 BETA\n"), card);
		assertTrue(card.contains("    [click /pi help] RUN_COMMAND /pi help\n"), card);
		assertTrue(card.contains("    [click Click me] OPEN_URL https://code.example/ExampleDev/ParticularItems\n"), card);
	}

	@Test
	void helpSuggestsEachCommand() {
		String help = command("pi help");
		// Each suggestion ends in a space, so the player types the argument straight after it.
		assertTrue(help.contains("    [click /pi setName <YourItemName> ► ] SUGGEST_COMMAND /pi setName \n"), help);
		assertTrue(help.contains("    [click /pi setLore <YourItemLore> ► ] SUGGEST_COMMAND /pi setLore \n"), help);
		assertTrue(help.contains("    [click /pi addEnchant <EnchantName> ► ] SUGGEST_COMMAND /pi addEnchant \n"), help);
	}

	@Test
	void setNameRenamesHeldItemWithColours() {
		hold(Material.DIAMOND_SWORD);
		// & codes are turned into § codes before the name is set.
		String reply = command("pi setName &cMy &lSword");
		assertEquals("§cMy §lSword", player.getItemInHand().getItemMeta().getDisplayName());
		assertTrue(reply.contains("[title] §a§lComplete! | §cName set!\n"), reply);
		// The reply puts §c§n ahead of the new name.
		assertTrue(reply.contains("Your new item name: §c§n§cMy §lSword\n"), reply);
	}

	@Test
	void setLoreSplitsLinesAtBackslashN() {
		hold(Material.STONE);
		// The Java "\\n" is a literal backslash-n as the player types it, which splits the lore
		// into two lines.
		String reply = command("pi setLore First\\nSecond &aline");
		assertEquals(Arrays.asList("First", "Second §aline"), player.getItemInHand().getItemMeta().getLore());
		assertTrue(reply.contains("[title] §a§lComplete! | §cLore set!\n"), reply);
		assertTrue(reply.contains("Your new item lore: §c§nFirst, Second §aline\n"), reply);
	}

	@Test
	void setNameAndSetLoreNeedAnArgumentAndAHeldItem() {
		hold(Material.DIAMOND_SWORD);
		// The hand holds an item first, so only the missing argument can cause the refusal.
		assertTrue(command("pi setName").contains("You must complete the argument!"));
		assertTrue(command("pi setLore").contains("You must complete the argument!"));
		// With an empty hand, even a complete argument is refused.
		hold(Material.AIR);
		assertTrue(command("pi setName Sword").contains("You must have an item in hand!"));
		assertTrue(command("pi setLore Sharp").contains("You must have an item in hand!"));
	}

	@Test
	void reloadReadsConfigEditedByHandAndSavesItBack() throws IOException, InterruptedException {
		// The config lives in the plugin's data folder, plugins/<name> under the shared server's
		// temporary folder.
		Path config = new File(ParticularItems.getMain().getDataFolder(), "config.yml").toPath();
		try {
			// A hand-written file holding only the key, turned off.
			Files.write(config, "command-no-slash: false\n".getBytes(StandardCharsets.UTF_8));
			assertTrue(command("pi reload").contains("[title] §a§lComplete! | §cReload has been completed!"));
			// With the setting off, chat starting with pi is no longer cancelled.
			assertFalse(chat("pi help").isCancelled());
			String saved = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
			// Saving back puts the header comments above the key again.
			assertTrue(saved.startsWith("# ####") && saved.endsWith("\ncommand-no-slash: false\n"), saved);
		} finally {
			// Restores true and reloads, because other tests on the same server expect chat
			// commands to be on.
			Files.write(config, "command-no-slash: true\n".getBytes(StandardCharsets.UTF_8));
			command("pi reload");
		}
	}

	@Test
	void unknownArgumentPointsToHelp() {
		String reply = command("pi foo");
		assertTrue(reply.contains("Invalid argument(s) ► "), reply);
		assertTrue(reply.contains("    [click Type /pi or /pi help] RUN_COMMAND /pi help\n"), reply);
	}

	@Test
	void consoleGetsNothing() {
		// The console sender prints to the same captured output, so an empty string means the
		// console got nothing.
		server.dispatchCommand(Bukkit.getConsoleSender(), "pi help");
		assertEquals("", received());
	}
}
