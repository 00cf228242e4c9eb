// Stand-in for the Bukkit API, which no registry serves: what a menu is made for.
package org.bukkit.inventory;

public interface InventoryHolder {
}
