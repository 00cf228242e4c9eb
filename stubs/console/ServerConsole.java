// Stand-in for the game server, which is not rebuilt: makes the server and one player, loads and
// enables the plugin, then reads lines from standard input until end of input.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ServerConsole {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."));
		server.loadPlugin();
		Player player = new Player("Steve");
		System.out.println("Steve joined. Type /pi, chat, hold <MATERIAL>, hand, click <slot> [left|right] or inv.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				run(server, player, line.trim());
				// The scheduler ticks once per input line here, unlike the game server, which
				// ticks 20 times a second whatever is typed.
				server.getScheduler().tick();
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
	}

	private static void run(Server server, Player player, String line) throws InterruptedException {
		String[] words = line.split(" +");
		Inventory menu = player.getOpenInventory() == null ? null : player.getOpenInventory().getTopInventory();
		if (line.startsWith("/")) {
			if (!server.dispatchCommand(player, line.substring(1))) {
				System.out.println("Unknown command. Type \"/help\" for help.");
			}
		} else if (words[0].equals("hold") && words.length == 2) {
			player.setItemInHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
			System.out.println("[hand] " + player.getItemInHand().getType());
		} else if (line.equals("hand")) {
			ItemStack item = player.getItemInHand();
			ItemMeta meta = item.getItemMeta();
			System.out.println("[hand] " + item.getType());
			if (meta != null) {
				System.out.println("  name: " + meta.getDisplayName());
				System.out.println("  lore: " + meta.getLore());
				for (Map.Entry<Enchantment, Integer> enchant : meta.getEnchants().entrySet()) {
					System.out.println("  enchant: " + enchant.getKey().getName() + " " + enchant.getValue());
				}
			}
		} else if (words[0].equals("click") && words.length >= 2 && menu != null) {
			ClickType click = words.length > 2 ? ClickType.valueOf(words[2].toUpperCase()) : ClickType.LEFT;
			InventoryClickEvent event = new InventoryClickEvent(player, menu, Integer.parseInt(words[1]), click);
			server.getPluginManager().callEvent(event);
			System.out.println(event.isCancelled() ? "[click cancelled]" : "[click not cancelled]");
		} else if (line.equals("inv") && menu != null) {
			System.out.println("[menu] " + menu.getTitle());
			for (int slot = 0; slot < menu.getSize(); slot++) {
				ItemStack item = menu.getItem(slot);
				if (item != null) {
					System.out.println("  " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
				}
			}
		} else if (words[0].equals("click") || line.equals("inv")) {
			System.out.println("No menu is open.");
		} else {
			if (!server.chat(player, line).isCancelled()) {
				System.out.println("<" + player.getName() + "> " + line);
			}
		}
	}
}
