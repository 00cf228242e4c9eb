// Stand-in for the Bukkit API, which no registry serves: marks a class that holds event handlers.
package org.bukkit.event;

public interface Listener {
}
