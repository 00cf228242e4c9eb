/*
 * Binds a new ParticularCMD as executor of the plugin's ParticularItems command and keeps the
 * plugin in a static field.
 */
package com.norrefen.home;

import com.norrefen.commands.ParticularCMD;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class RegisterCMDs {
	
	static Plugin p;
	
	public static void registerAllCommands(Plugin plugin) {
		
		p = plugin;
		
		((JavaPlugin)p).getCommand("ParticularItems").setExecutor(new ParticularCMD());
		
	}

}
