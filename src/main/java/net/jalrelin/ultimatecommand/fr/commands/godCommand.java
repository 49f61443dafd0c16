/*
 * Toggles a per-player god-mode flag for the sending player through /god and records it as the
 * player's name in a shared static set. The enable switch and permission node come from the plugin
 * config when the executor is built. onCommand checks, in order, the sender type, the argument
 * count, the switch, the permission and the game mode before it flips the flag.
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

public class godCommand implements CommandExecutor{
	
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	
	/**
	 * Read once per instance at construction, so later config changes are not seen by this
	 * executor; any value containing the text "true" counts as on.
	 */
	String enable = config.getString("UltimateCommand.config.command.god.enable");
	String permission = config.getString("UltimateCommand.config.command.god.permission");
	
	/**
	 * Keyed by player name; static, so every instance and the godadd/godremove helpers share one
	 * set.
	 */
	public static HashSet<String> god = new HashSet<>();
	
	public static  void godadd(Player p) {
		if (god.contains(p.getName()))
			return;
		god.add(p.getName());
	}
	
	public static void godremove(Player p) {
		if (!god.contains(p.getName()))
			return;
		god.remove(p.getName());
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players can run this.
		if(!(sender instanceof Player)) {
			sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (args.length == 0) {
			if(enable.contains("true")) {
				if(p.hasPermission(permission)) {
					if(god.contains(p.getName())) {
						// Toggling is refused in creative or spectator mode; the message is sent
						// and control falls through to return false.
						if(p.getGameMode().equals(GameMode.CREATIVE) || p.getGameMode().equals(GameMode.SPECTATOR)) {
							p.sendMessage(V.prefix_plugin+"§cPlease set your GameMode to survival.");
						}
						else {
							p.sendMessage(V.prefix_plugin+"§aYou have disabled the godmode.");
							god.remove(p.getName());
							return true;
						}
					}
					else if(god.contains(p.getName()) == false) {
						if(p.getGameMode().equals(GameMode.CREATIVE) || p.getGameMode().equals(GameMode.SPECTATOR)) {
							p.sendMessage(V.prefix_plugin+"§cPlease set your GameMode to survival.");
						}
						else {
							p.sendMessage(V.prefix_plugin+"§aYou have enabled the godmode.");
							god.add(p.getName());
							return true;
						}
					}
				}
				else {
					p.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}
			else {
				p.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}
		// Reached on refusals and whenever arguments are given; returning false makes Bukkit send
		// the command's usage text.
		return false;
	}

}
