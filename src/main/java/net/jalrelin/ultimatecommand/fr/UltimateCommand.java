/*
 * Starts the plugin by binding each chat command name to its own executor object, registering
 * itself as an event listener, announcing startup on the console and preparing the configuration
 * file. When the config file is not found, it writes an enable flag set to true and a permission
 * node for every command, plus a speed and a damage flag for the fireball command, all under
 * UltimateCommand.config.command.<name>. The executors read these keys once, in their field
 * initializers, so an executor only sees the values present when it is built. Finally it adds
 * every online player to the shared fly set and calls registerEvents on an EventManager built with
 * the plugin.
 */
package net.jalrelin.ultimatecommand.fr;

import java.io.File;

import net.jalrelin.ultimatecommand.fr.commands.banCommand;
import net.jalrelin.ultimatecommand.fr.commands.dayCommand;
import net.jalrelin.ultimatecommand.fr.commands.feedCommand;
import net.jalrelin.ultimatecommand.fr.commands.fireballCommand;
import net.jalrelin.ultimatecommand.fr.commands.flyCommand;
import net.jalrelin.ultimatecommand.fr.commands.gmCommand;
import net.jalrelin.ultimatecommand.fr.commands.godCommand;
import net.jalrelin.ultimatecommand.fr.commands.healCommand;
import net.jalrelin.ultimatecommand.fr.commands.invseeCommand;
import net.jalrelin.ultimatecommand.fr.commands.kickCommand;
import net.jalrelin.ultimatecommand.fr.commands.killallmobCommand;
import net.jalrelin.ultimatecommand.fr.commands.nightCommand;
import net.jalrelin.ultimatecommand.fr.commands.skullCommand;
import net.jalrelin.ultimatecommand.fr.commands.sunCommand;
import net.jalrelin.ultimatecommand.fr.events.EventManager;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class UltimateCommand extends JavaPlugin implements Listener{

	/**
	 * Filled from the plugin's configuration when the plugin object is constructed, and fetched
	 * again in the no-file branch before defaults are added.
	 */
	FileConfiguration config = getConfig();
	/**
	 * A relative path, so exists() below resolves it against the process working directory; the
	 * result picks between simply saving and writing defaults.
	 */
	File configFile = new File("config.yml");
	
	public void onEnable() {
		
		// Each name must be declared in plugin.yml, since getCommand returns null for an unknown
		// name and setExecutor would then throw. Every executor reads its config keys while it is
		// being constructed, so it takes the values present at this moment.
		getCommand("day").setExecutor(new dayCommand());
		getCommand("night").setExecutor(new nightCommand());
		getCommand("fly").setExecutor(new flyCommand());
		getCommand("sun").setExecutor(new sunCommand());
		// The command is named gamemodes while its executor reads the gamemode keys, and killall
		// below reads the mobkill keys, so the key names must match what the executors read, not
		// the command names.
		getCommand("gamemodes").setExecutor(new gmCommand());
		getCommand("killall").setExecutor(new killallmobCommand());
		getCommand("invsee").setExecutor(new invseeCommand());
		getCommand("skull").setExecutor(new skullCommand());
		getCommand("heal").setExecutor(new healCommand());
		getCommand("feed").setExecutor(new feedCommand());
		getCommand("fireball").setExecutor(new fireballCommand());
		getCommand("god").setExecutor(new godCommand());
		getCommand("ban").setExecutor(new banCommand());
		getCommand("kick").setExecutor(new kickCommand());
		
		
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// Green prefix followed by ON in gold, sent to the console once the commands are bound.
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+V.prefix_plugin+ChatColor.GOLD+"ON");
		
		// When the file is found, the loaded values are written back as they are; otherwise
		// defaults are added first.
		if(configFile.exists()) {
			saveConfig();
		}else {
			config = getConfig();
			
			// Every command gets the same pair of keys, .enable defaulting to true and .permission
			// defaulting to ultimate.command.<name>; executors treat the command as enabled when
			// the enable text contains true.
			String enabledDay = "UltimateCommand.config.command.day.enable";
			String permissionDay = "UltimateCommand.config.command.day.permission";
			config.addDefault(enabledDay, true);
			config.addDefault(permissionDay, "ultimate.command.day");
			
			String enablednight = "UltimateCommand.config.command.night.enable";
			String permissionnight = "UltimateCommand.config.command.night.permission";
			config.addDefault(enablednight, true);
			config.addDefault(permissionnight, "ultimate.command.night");
			
			String enabledfly = "UltimateCommand.config.command.fly.enable";
			String permissionfly = "UltimateCommand.config.command.fly.permission";
			config.addDefault(enabledfly, true);
			config.addDefault(permissionfly, "ultimate.command.fly");
			
			String enabledsun = "UltimateCommand.config.command.sun.enable";
			String permissionsun = "UltimateCommand.config.command.sun.permission";
			config.addDefault(enabledsun, true);
			config.addDefault(permissionsun, "ultimate.command.sun");
			
			String enabledgm = "UltimateCommand.config.command.gamemode.enable";
			String permissiongm = "UltimateCommand.config.command.gamemode.permission";
			config.addDefault(enabledgm, true);
			config.addDefault(permissiongm, "ultimate.command.gamemode");
			
			String enabledmobkill = "UltimateCommand.config.command.mobkill.enable";
			String permissionmobkill = "UltimateCommand.config.command.mobkill.permission";
			config.addDefault(enabledmobkill, true);
			config.addDefault(permissionmobkill, "ultimate.command.mobkill");
			
			String enabledinvsee = "UltimateCommand.config.command.invsee.enable";
			String permissioninvsee = "UltimateCommand.config.command.invsee.permission";
			config.addDefault(enabledinvsee, true);
			config.addDefault(permissioninvsee, "ultimate.command.invsee");
			
			String enabledskull = "UltimateCommand.config.command.skull.enable";
			String permissionskull = "UltimateCommand.config.command.skull.permission";
			config.addDefault(enabledskull, true);
			config.addDefault(permissionskull, "ultimate.command.skull");
		
			String enabledheal = "UltimateCommand.config.command.heal.enable";
			String permissionheal = "UltimateCommand.config.command.heal.permission";
			config.addDefault(enabledheal, true);
			config.addDefault(permissionheal, "ultimate.command.heal");
			
			String enabledfeed = "UltimateCommand.config.command.feed.enable";
			String permissionfeed = "UltimateCommand.config.command.feed.permission";
			config.addDefault(enabledfeed, true);
			config.addDefault(permissionfeed, "ultimate.command.feed");
			
			String enabledfireball = "UltimateCommand.config.command.fireball.enable";
			String permissionfireball = "UltimateCommand.config.command.fireball.permission";
			// Fireball alone has two more keys: speed, a multiplier on the launch direction, and
			// damage, which decides whether the fireball sets fire and has an explosion yield.
			String speedfireball = "UltimateCommand.config.command.fireball.speed";
			String damagefireball = "UltimateCommand.config.command.fireball.damage";
			config.addDefault(enabledfireball, true);
			config.addDefault(damagefireball, true);
			config.addDefault(permissionfireball, "ultimate.command.fireball");
			config.addDefault(speedfireball, 1.0);
			
			String enabledgod = "UltimateCommand.config.command.god.enable";
			String permissiongod = "UltimateCommand.config.command.god.permission";
			config.addDefault(enabledgod, true);
			config.addDefault(permissiongod, "ultimate.command.god");
			
			String enabledban = "UltimateCommand.config.command.ban.enable";
			String permissionban = "UltimateCommand.config.command.ban.permission";
			config.addDefault(enabledban, true);
			config.addDefault(permissionban, "ultimate.command.ban");
			
			String enabledkick = "UltimateCommand.config.command.kick.enable";
			String permissionkick = "UltimateCommand.config.command.kick.permission";
			config.addDefault(enabledkick, true);
			config.addDefault(permissionkick, "ultimate.command.kick");
			
			
			
			
			// copyDefaults makes the added defaults part of the saved values, so saveConfig writes
			// them to disk; without it the defaults would stay in memory only.
			config.options().copyDefaults(true);
			saveConfig();
		}
		// Puts every player already online into the fly set, which matters when the plugin is
		// enabled on a running server, so each one's next /fly turns flight on.
		for(Player p : Bukkit.getOnlinePlayers()) {
			flyCommand.flyadd(p);
		}
		// Runs last in onEnable, after the config and the fly set are ready.
		new EventManager(this).registerEvents();
	}
	
	public void onDisable() {
		
	}
}
