// Stand-in for the Bukkit API (none can be had here): runs the tasks that are due at each tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long currentTick;

	void schedule(BukkitRunnable task, long delay) {
		task.nextTick = currentTick + Math.max(1, delay);
		tasks.add(task);
	}

	public void tick() {
		currentTick++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (!task.cancelled && task.nextTick <= currentTick) {
				task.run();
				task.nextTick = currentTick + task.period;
			}
			if (task.cancelled) {
				tasks.remove(task);
			}
		}
	}
}
