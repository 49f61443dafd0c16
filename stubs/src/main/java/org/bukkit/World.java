// Stand-in for the Bukkit API (none can be had here): a world, its time, weather and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	private long time;
	private boolean storm, thundering;
	private int thunderDuration;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public int getThunderDuration() {
		return thunderDuration;
	}

	public void setThunderDuration(int thunderDuration) {
		this.thunderDuration = thunderDuration;
	}

	/** The entities in this world, players online included. */
	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		T entity;
		try {
			entity = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
		}
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}
}
