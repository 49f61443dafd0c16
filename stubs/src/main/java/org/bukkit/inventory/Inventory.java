// Stand-in for the Bukkit API (none can be had here): an inventory and the player who holds it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Inventory {
	private final Player holder;
	private final List<ItemStack> contents = new ArrayList<>();

	public Inventory(Player holder) {
		this.holder = holder;
	}

	public Player getHolder() {
		return holder;
	}

	public List<ItemStack> getContents() {
		return contents;
	}

	public void addItem(ItemStack... items) {
		contents.addAll(List.of(items));
	}
}
