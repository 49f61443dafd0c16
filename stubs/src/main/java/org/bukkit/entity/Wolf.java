// Stand-in for the Bukkit API (none can be had here): an entity type of the plug-in's.
package org.bukkit.entity;

public class Wolf extends Entity {
}
