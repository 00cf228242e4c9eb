// Stand-in for the Bukkit API, which no registry serves: only the sound the plugin plays.
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_BASS
}
