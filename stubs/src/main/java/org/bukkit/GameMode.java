// Stand-in for the Bukkit API (none can be had here): a player's game mode.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
