// Stand-in for the Bukkit API (none can be had here): a task for the server's scheduler.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	long nextTick, period;
	boolean cancelled;

	/** Runs the task after delay ticks (at the next tick for 0), then every period ticks until cancelled. */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.period = period;
		Bukkit.getServer().getScheduler().schedule(this, delay);
	}

	public void cancel() {
		cancelled = true;
	}
}
