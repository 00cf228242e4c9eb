// Stand-in for the Bukkit API, which no registry serves: only the flags the plugin sets.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS, HIDE_ATTRIBUTES
}
