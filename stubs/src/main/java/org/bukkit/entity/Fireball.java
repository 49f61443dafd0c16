// Stand-in for the Bukkit API (none can be had here): a fireball, with its flight and blast.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Fireball extends Entity {
	private Vector velocity = new Vector(0, 0, 0);
	private boolean incendiary = true;
	private float yield = 1;

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public boolean isIncendiary() {
		return incendiary;
	}

	public void setIsIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
	}

	public float getYield() {
		return yield;
	}

	public void setYield(float yield) {
		this.yield = yield;
	}
}
