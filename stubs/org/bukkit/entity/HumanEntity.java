// Stand-in for the Bukkit API, which no registry serves: what clicks in a menu.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends InventoryHolder {
}
