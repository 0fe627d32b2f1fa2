// Bukkit API stand-in.
package org.bukkit;

/**
 * Coordinates only, without Bukkit's world, yaw and pitch.
 */
public class Location {
	final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
