/*
 * Holds the plugin's config.yml as static fields shared with other classes. setup loads the file
 * from the data folder, and saveConfig sets the header, adds a missing default and writes the
 * file.
 */
package com.norrefen.home;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Setup {
	
	static Plugin p;
	
	public static File configFile;
	public static FileConfiguration config;
	
	public static ConsoleCommandSender console = Bukkit.getConsoleSender();
	
	public static void setup(Plugin plugin) {
		
		p = plugin;
		
		configFile = new File(plugin.getDataFolder(), "config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		
		saveConfig();
		
	}
	
	public static void saveConfig() {
		
		config.options().header("####################################################### #" + "\n"
							  + "Hello! This is our config.yml file!" + "\n"
							  + "Here we can set a lot of thing" + "\n" 
							  + "\n"
							  + "Author: ExampleDev" + "\n"
							  + "Plugin Version: " + ParticularItems.getMain().getDescription().getVersion() + "\n"
							  + "GitHub: https://code.example/ExampleDev/ParticularItems" + "\n"
							  + "####################################################### #" + "\n"); 
		
		// Only a missing key gets the default, so a value set to false by hand survives saves.
		if(!config.contains("command-no-slash")) { config.set("command-no-slash", true); }
		
		try {
			config.save(configFile);
		} catch (IOException e) {
			// A failed save is only reported to the console, and the in-memory config stays in
			// use.
			console.sendMessage(" §cThe file 'config.yml' is corrupted!");
		}
		
	}

}
