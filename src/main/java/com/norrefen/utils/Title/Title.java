package com.norrefen.utils.Title;

import org.bukkit.entity.Player;

public class Title {
	
	// Shows a title and subtitle on the player's screen. The times are in ticks (20 a second).
	public static void sendFullTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}

}
