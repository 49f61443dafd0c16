/*
 * Restores full health through /heal, either to the sending player when no argument is given or to
 * an online player named by the single argument. The console may use only the second form. Both
 * paths check the config enable switch and the permission node, which are read once when the
 * executor is built, and the sender, not the target, needs the permission.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class healCommand implements CommandExecutor{
	
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	
	String enable = config.getString("UltimateCommand.config.command.heal.enable");
	String permission = config.getString("UltimateCommand.config.command.heal.permission");
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 0) {
			// Only a player can heal himself; the console can heal a named player.
			if(!(sender instanceof Player)) {
				sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
				return true;
			}
			Player p = (Player) sender;
			if(enable.contains("true")) {
				if(p.hasPermission(permission)) {
					// Health is set to the player's current maximum, so a raised max-health value
					// is filled completely.
					p.setHealth(p.getMaxHealth());
					p.sendMessage(V.prefix_plugin+"§aYou have been healed");
					return true;
				}
				else {
					p.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}
			else {
				p.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}
		else if (args.length == 1) {
			// Looked up before the switch and permission checks; a null result means no online
			// player matched the name.
			Player target = Bukkit.getPlayer(args[0]);
			if(enable.contains("true")) {
				if(sender.hasPermission(permission)) {
					if (target != null) {
						if(target.isOnline()) {
							target.setHealth(target.getMaxHealth());
							sender.sendMessage(V.prefix_plugin+"§aYou are healed §7"+target.getDisplayName());
							return true;
						}
						else if(target.isOnline() == false) {
							sender.sendMessage(V.prefix_plugin+"§cThe player is not online.");
						}
					}
					else if (target == null) {
						sender.sendMessage(V.prefix_plugin+"§cThe player is not online.");
					}
				}
				else {
					sender.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}
			else {
				sender.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}
		// Also reached with two or more arguments; false lets Bukkit show the usage text.
		return false;
	}

}
