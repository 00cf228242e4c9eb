// Stand-in for the Bukkit API, which no registry serves: the console's world has no places, so a
// location carries nothing.
package org.bukkit;

public class Location {
}
