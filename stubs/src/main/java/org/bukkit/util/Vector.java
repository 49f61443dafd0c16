// Stand-in for the Bukkit API (none can be had here): a vector in three dimensions.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(int factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}
}
