// Stand-in for the Bukkit API, which no registry serves: only the clicks the plugin tells apart.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT
}
