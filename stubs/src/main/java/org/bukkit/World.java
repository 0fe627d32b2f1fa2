// Bukkit API stand-in: a world that prints each lightning strike.
package org.bukkit;

public class World {
	public void strikeLightning(Location at) {
		System.out.println("* Lightning strikes at " + at.x + ", " + at.y + ", " + at.z);
	}
}
