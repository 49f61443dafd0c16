// Stand-in for the Bukkit API (none can be had here): the chat colours the plug-in uses, as § codes.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
