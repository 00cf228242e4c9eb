package com.norrefen.events;

import com.norrefen.home.ParticularItems;
import com.norrefen.home.Setup;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CommandNoSlash implements Listener {

	@EventHandler
	public void commandNoSlash(AsyncPlayerChatEvent e) {
		
		// Only the first word of the chat message is treated as the command name
		String commandName = e.getMessage().split(" ", 2)[0];
		
		if((Setup.config.getBoolean("command-no-slash") == true) && (commandName.equals("pi") || commandName.equals("particularitems"))) {
			// Chat comes in off the server thread, so the command is handed to the server thread
			Bukkit.getScheduler().runTask(ParticularItems.getMain(), () -> Bukkit.getServer().dispatchCommand(e.getPlayer(), e.getMessage()));
			e.setCancelled(true);
		}
		
	}
	
}
