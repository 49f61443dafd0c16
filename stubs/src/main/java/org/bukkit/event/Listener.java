// Stand-in for the Bukkit API (none can be had here): a class that holds event handlers.
package org.bukkit.event;

public interface Listener {
}
