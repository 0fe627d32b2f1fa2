// Bukkit API stand-in: a player who looks at a fixed block ahead.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, World world) {
		super(name);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Both arguments are ignored and the block is always at 0, 64, 5, with no sight trace.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return new Block(new Location(0, 64, 5));
	}
}
