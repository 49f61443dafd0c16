/*
 * Handles /day for players only: with no arguments, an enabled command and the permission node
 * from config, it sets the time of the sender's own world to 0, the start of the day.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class dayCommand implements CommandExecutor {
	
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	/**
	 * Both values are captured once, when this executor is built in onEnable; later edits to the
	 * config are not seen by this object.
	 */
	String enable = config.getString("UltimateCommand.config.command.day.enable");
	String permission = config.getString("UltimateCommand.config.command.day.permission");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// The sender must be a player.
		if(!(sender instanceof Player)) {
			sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		// Any argument skips straight to return false, and so do the refusal branches after they
		// send their message.
		if(args.length == 0) {
			if(enable.contains("true")) {
				if(p.hasPermission(permission)) {
					// Only the sender's world changes; other worlds keep their time.
					p.getWorld().setTime(0);
					p.sendMessage(V.prefix_plugin+"§aTime set to day");
					return true;
				}else {
					p.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}else {
				p.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}
		// Returning false makes Bukkit show the usage text from plugin.yml.
		return false;
	}

}
