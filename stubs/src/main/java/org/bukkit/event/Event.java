// Stand-in for the Bukkit API (none can be had here): something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
