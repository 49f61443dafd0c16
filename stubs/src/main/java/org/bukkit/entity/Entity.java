// Stand-in for the Bukkit API (none can be had here): an entity, at a place in a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;

	public String getName() {
		return getClass().getSimpleName();
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location == null ? null : location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	/** The other entities of this entity's world within the box of these half-sizes around it. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity other : getWorld().getEntities()) {
			Location at = other.getLocation();
			if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z) {
				near.add(other);
			}
		}
		return near;
	}
}
