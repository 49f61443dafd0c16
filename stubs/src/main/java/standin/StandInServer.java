// Stand-in Minecraft server (none can be had here): loads a plug-in's jar and runs it from console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;

/**
 * One world; each console line is one action, followed by one scheduler tick:
 * join NAME, op NAME, NAME /COMMAND ARGS, /COMMAND ARGS (the console), spawn TYPE X Y Z,
 * damage NAME AMOUNT, food NAME LEVEL, status, stop.
 */
public class StandInServer {
	private final Server server;
	private final World world;
	private final PluginClassLoader loader;
	private final JavaPlugin plugin;

	/** Loads the plug-in from its jar or classes folder, its data folder under folder/plugins, and enables it. */
	public StandInServer(File folder, File jar, PrintStream out) throws Exception {
		server = new Server(out);
		Bukkit.setServer(server);
		world = server.getWorlds().get(0);
		loader = new PluginClassLoader(jar, new File(folder, "plugins"));
		plugin = loader.getPlugin();
		plugin.onEnable();
	}

	/** Usage: StandInServer PLUGIN.jar; the server's folder is the working folder, its console standard input. */
	public static void main(String[] args) throws Exception {
		StandInServer standIn = new StandInServer(new File("."), new File(args[0]),
				new PrintStream(System.out, true, StandardCharsets.UTF_8));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && standIn.run(line)) {
		}
		standIn.stop();
	}

	/** Carries out one console line, then runs one tick; false for stop. */
	public boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "stop" -> {
				return false;
			}
			case "join" -> join(words[1]);
			case "op" -> {
				server.getOfflinePlayer(words[1]).setOp(true);
				say(words[1] + " is now an op");
			}
			case "spawn" -> spawn(words);
			case "damage" -> damage(online(words[1]), Double.parseDouble(words[2]));
			case "food" -> online(words[1]).setFoodLevel(Integer.parseInt(words[2]));
			case "status" -> status();
			case "" -> {
			}
			default -> {
				if (words[0].startsWith("/")) {
					command(server.getConsoleSender(), words, 0);
				} else if (words.length > 1 && words[1].startsWith("/")) {
					command(online(words[0]), words, 1);
				} else {
					say("Unknown line: " + line);
				}
			}
			}
		} catch (RuntimeException e) {
			say("Error: " + e);
		}
		// The scheduler advances exactly one tick after each console line, unlike a real server,
		// which ticks on its own clock about twenty times a second, so a task with period 20 runs
		// once every twenty lines here.
		server.getScheduler().tick();
		return true;
	}

	public void stop() throws Exception {
		plugin.onDisable();
		loader.close();
	}

	private void say(String text) {
		server.getConsoleSender().sendMessage(text);
	}

	private Player online(String name) {
		Player player = server.getPlayer(name);
		if (player == null || !player.getName().equalsIgnoreCase(name)) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void join(String name) {
		Player player = server.getOfflinePlayer(name);
		if (player.isBanned()) {
			say(name + " is banned from this server and may not join");
		} else if (player.isOnline()) {
			say(name + " is online already");
		} else {
			// Each joining player is placed at 0 64 0 in the single world, not at the world's
			// spawn point or a saved position as on a real server.
			player.teleport(new Location(world, 0, 64, 0, 0, 0));
			world.getEntities().add(player);
			say(name + " joined the game");
			server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		}
	}

	/** Goes through the plugin.yml command of that name, as the sender typed it. */
	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		// Only the loaded plug-in's plugin.yml commands are looked up; apart from the console
		// words handled in run, this server has none of the built-in commands a real server has.
		PluginCommand command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			say("Unknown command: /" + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	private void spawn(String[] words) {
		Class<? extends Entity> type;
		try {
			type = Class.forName("org.bukkit.entity." + words[1]).asSubclass(Entity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("No entity type " + words[1]);
		}
		world.spawn(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
				Double.parseDouble(words[4]), 0, 0), type);
		say("Spawned " + words[1]);
	}

	private void damage(Player player, double amount) {
		EntityDamageEvent event = new EntityDamageEvent(player);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			say("The damage to " + player.getName() + " was cancelled");
		} else {
			player.setHealth(Math.max(0, player.getHealth() - amount));
			say(player.getName() + " took " + amount + " damage");
		}
	}

	private void status() {
		say("world: time " + world.getTime() + ", storm " + world.hasStorm() + ", thundering " + world.isThundering()
				+ ", thunder duration " + world.getThunderDuration());
		for (Entity entity : world.getEntities()) {
			Location at = entity.getLocation();
			String text = "  " + entity.getClass().getSimpleName() + " " + entity.getName() + " at "
					+ String.format("%.1f %.1f %.1f", at.getX(), at.getY(), at.getZ());
			if (entity instanceof Fireball fireball) {
				text += String.format(", velocity %.2f %.2f %.2f, incendiary %b, yield %.1f",
						fireball.getVelocity().getX() + 0.0, fireball.getVelocity().getY() + 0.0,
						fireball.getVelocity().getZ() + 0.0, fireball.isIncendiary(), fireball.getYield());
			}
			say(text);
		}
		for (Player player : server.getOfflinePlayers()) {
			say("player " + player.getName() + ": online " + player.isOnline() + ", banned " + player.isBanned()
					+ ", op " + player.isOp() + ", game mode " + player.getGameMode() + ", allow flight "
					+ player.getAllowFlight() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
					+ ", has open " + (player.getOpenInventory() == null ? "nothing"
							: player.getOpenInventory().getHolder().getName() + "'s inventory"));
			for (ItemStack item : player.getInventory().getContents()) {
				SkullMeta meta = (SkullMeta) item.getItemMeta();
				say("  " + item.getAmount() + " " + item.getType() + ", durability " + item.getDurability()
						+ ", skull owner " + meta.getOwner() + ", display name " + meta.getDisplayName());
			}
		}
	}
}
