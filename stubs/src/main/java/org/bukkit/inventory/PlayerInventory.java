// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			items.add(item);
			System.out.println("* Inventory gets " + item);
		}
	}

	/** The first item is the one in hand. */
	public ItemStack getItemInHand() {
		return items.isEmpty() ? null : items.get(0);
	}
}
