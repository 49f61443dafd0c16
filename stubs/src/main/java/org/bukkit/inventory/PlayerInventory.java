// Stand-in for the Bukkit API (none can be had here): a player's own inventory.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
	public PlayerInventory(Player holder) {
		super(holder);
	}
}
