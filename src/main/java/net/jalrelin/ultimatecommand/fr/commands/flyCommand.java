/*
 * Toggles whether a player may fly with /fly, using a static set of player names that the plugin's
 * startup code also fills through flyadd. A name in the set means the next /fly allows flight and
 * removes the name; a name not in the set means the next /fly forbids flight and adds it. Creative
 * and spectator players are refused, and their flight setting and set entry are left unchanged.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import java.util.HashSet;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class flyCommand implements CommandExecutor {
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	String enable = config.getString("UltimateCommand.config.command.fly.enable");
	String permission = config.getString("UltimateCommand.config.command.fly.permission");
	// Names of players whose fly is currently turned off
	public static HashSet<String> fly = new HashSet<>();
	
	/**
	 * Adding a name already present, or removing one that is absent, leaves the set as it was.
	 */
	public static void flyadd(Player p) {
		if (!fly.contains(p.getName())) {
			fly.add(p.getName());
		}
	}
	
	public static void flyremove(Player p) {
		if (fly.contains(p.getName())) {
			fly.remove(p.getName());
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if(args.length == 0) {
			if(enable.contains("true")) {
				if(p.hasPermission(permission)) {
					// Reading the set first decides which way the toggle goes; a present name
					// means flight is currently off for this player, so this branch turns it on.
					if(fly.contains(p.getName())) {
						// Creative and spectator are refused in both branches without touching the
						// set, so the next /fly in survival still toggles from the same state.
						if(!p.getGameMode().equals(GameMode.CREATIVE) && !p.getGameMode().equals(GameMode.SPECTATOR)) {
							p.setAllowFlight(true);
							p.sendMessage(V.prefix_plugin+"§aYou have activated the fly.");
							fly.remove(p.getName());	
							return true;
						}else {
							p.sendMessage(V.prefix_plugin+"§cPlease set your GameMode to survival.");
						}
					}else if(!fly.contains(p.getName())) {
						if(!p.getGameMode().equals(GameMode.CREATIVE) && !p.getGameMode().equals(GameMode.SPECTATOR)) {
							p.setAllowFlight(false);
							p.sendMessage(V.prefix_plugin+"§aYou have disabled the fly.");
							fly.add(p.getName());
							return true;
						}else {
							p.sendMessage(V.prefix_plugin+"§cPlease set your GameMode to survival.");
						}
					}
				}else {
					p.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}else {
				p.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}
		return false;
	}

}
