// Stand-in for the Bukkit API (none can be had here): a plug-in, as listeners and tasks name it.
package org.bukkit.plugin;

public interface Plugin {
}
