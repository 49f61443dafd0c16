/*
 * Handles /ban: when the command is enabled in config and the sender holds its permission node, it
 * kicks the named online player with a ban message and then marks that player as banned. Both
 * players and the console may use it.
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

public class banCommand implements CommandExecutor{
	
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	String enable = config.getString("UltimateCommand.config.command.ban.enable");
	String permission = config.getString("UltimateCommand.config.command.ban.permission");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("ban")) {
			// The enable flag is read as text, so any value containing true, such as the default,
			// counts as on.
			if(enable.contains("true")) {
				if(sender.hasPermission(permission)) {
					if (args.length == 0) {
						sender.sendMessage(V.prefix_plugin+"§cPlease specify a player!");
						return true;
					}

					// Only a player who is currently online is found here; any other name gets the
					// not-found reply.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						sender.sendMessage(V.prefix_plugin+"§cCould not find player " + args[0] + "!");
						return true;
					}

					target.kickPlayer("§cYou have been banned!");
					target.setBanned(true);
				}else {
					sender.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}else {
				sender.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}
		// Always true, refusals included, so Bukkit never prints the usage text for this command.
		return true;
	}

}
