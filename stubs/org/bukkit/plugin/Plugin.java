// Stand-in for the Bukkit API, which no registry serves: only what the plugin calls.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	File getDataFolder();
}
