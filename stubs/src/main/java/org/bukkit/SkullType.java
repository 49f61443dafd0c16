// Stand-in for the Bukkit API (none can be had here): the kinds of skull, a SKULL_ITEM's durability by ordinal.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
