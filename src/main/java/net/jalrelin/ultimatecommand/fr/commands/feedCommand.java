/*
 * Handles /feed: with no arguments a player fills his own hunger bar, and with one argument any
 * sender fills the bar of a named online player. Both paths check the enable flag and permission
 * node that were read from config when the executor was built, and both set the food level to 20,
 * a full bar.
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

public class feedCommand implements CommandExecutor { 
		
		FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
		String enable = config.getString("UltimateCommand.config.command.feed.enable");
		String permission = config.getString("UltimateCommand.config.command.feed.permission");
		
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			if(args.length == 0) {
				// Only a player can feed himself; the console can feed a named player.
				if(!(sender instanceof Player)) {
					sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
					return true;
				}
				Player p = (Player) sender;
				if(enable.contains("true")) {
					if(p.hasPermission(permission)) {
						// Sets only the food level; saturation and health are left as they are.
						p.setFoodLevel(20);
						p.sendMessage(V.prefix_plugin+"§aYou have been fill");
						return true;
					}else {
						p.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
					}
				}else {
					p.sendMessage(V.prefix_plugin+"§cThis command is disable.");
				}
				}else if(args.length == 1) {
				// The target is looked up before the enable and permission checks, so the lookup
				// also runs for refused senders; null means no online player matched.
				Player target = Bukkit.getPlayer(args[0]);
				if(enable.contains("true")) {
					// Permission is checked on the sender, not the target, so the console passes
					// whenever it holds the node.
					if(sender.hasPermission(permission)) {
						if(target != null){
							if(target.isOnline()) {
								target.setFoodLevel(20);
								sender.sendMessage(V.prefix_plugin+"§aYou are fill §7"+target.getDisplayName());
								return true;
							}else if(!target.isOnline()){
								sender.sendMessage(V.prefix_plugin+"§cThe player is not online.");
							}
						}else if(target == null) {
							sender.sendMessage(V.prefix_plugin+"§cThe player is not online.");
						}
					}else {
						sender.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
					}
				}else {
					sender.sendMessage(V.prefix_plugin+"§cThis command is disable.");
				}
			}
			// Returning false makes Bukkit show the usage text.
			return false;
		}

}
