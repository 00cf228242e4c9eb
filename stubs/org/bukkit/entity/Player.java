// Stand-in for the Bukkit host: the console's one player. Everything it receives is printed:
// messages, chat components with their hover text and click action, titles, sounds and menus.
package org.bukkit.entity;

import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity, CommandSender {

	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private final Spigot spigot = new Spigot();
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private InventoryView openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/** The live held stack, so changes to it stick; an AIR stack when the hand is empty. */
	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		System.out.println("[title] " + title + " | " + subtitle);
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		System.out.println("[menu opened] " + inventory.getTitle());
		return openInventory;
	}

	/** The open menu, or null when none is open. */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println("[menu closed]");
	}

	public Spigot spigot() {
		return spigot;
	}

	public static class Spigot {

		/** Prints the line, then each part's hover text and click action. */
		public void sendMessage(BaseComponent... components) {
			System.out.println(BaseComponent.toLegacyText(components));
			for (BaseComponent component : components) {
				if (component.getHoverEvent() != null) {
					System.out.println("    [hover " + component.toPlainText() + "] " + ((Text) component.getHoverEvent().getContents().get(0)).getValue());
				}
				if (component.getClickEvent() != null) {
					System.out.println("    [click " + component.toPlainText() + "] " + component.getClickEvent().getAction() + " " + component.getClickEvent().getValue());
				}
			}
		}
	}
}
