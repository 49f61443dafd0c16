// Stand-in for the Bukkit API (none can be had here): a player, online while it stands in its world.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * Online here means standing in the world's entity list, not a connection as in Bukkit.
 */
public class Player extends Entity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Inventory openInventory;
	private boolean op, banned, allowFlight;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;

	public Player(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// Chat goes to the console prefixed with the name, not to the player.
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
	}

	/** Only an op has the plug-in's permissions. */
	@Override
	public boolean hasPermission(String permission) {
		// The permission name is ignored here, unlike Bukkit.
		return op;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean isOnline() {
		return getWorld() != null && getWorld().getEntities().contains(this);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		}
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void kickPlayer(String message) {
		Bukkit.getConsoleSender().sendMessage(name + " was kicked: " + message);
		remove();
	}

	public boolean isBanned() {
		return banned;
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
	}

	public <T extends Entity> T launchProjectile(Class<? extends T> type) {
		return getWorld().spawn(getLocation(), type);
	}
}
