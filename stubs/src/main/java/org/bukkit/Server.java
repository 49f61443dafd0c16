// Stand-in for the Bukkit API (none can be had here): a server's one world, its players, events and tasks.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console;

	/** The console prints to out. */
	public Server(PrintStream out) {
		console = new ConsoleCommandSender(out);
	}

	public List<World> getWorlds() {
		return List.of(world);
	}

	/** The online player of that name, ignoring case, else the first whose name starts with it. */
	public Player getPlayer(String name) {
		Player byPrefix = null;
		for (Player player : getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			if (byPrefix == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				byPrefix = player;
			}
		}
		return byPrefix;
	}

	public List<Player> getOnlinePlayers() {
		return players.values().stream().filter(Player::isOnline).toList();
	}

	/** The player of that name, online or not; one never seen before is made. */
	public Player getOfflinePlayer(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
	}

	public Collection<Player> getOfflinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
