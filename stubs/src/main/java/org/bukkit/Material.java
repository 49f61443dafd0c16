// Stand-in for the Bukkit API (none can be had here): the item material the plug-in uses.
package org.bukkit;

public enum Material {
	SKULL_ITEM
}
