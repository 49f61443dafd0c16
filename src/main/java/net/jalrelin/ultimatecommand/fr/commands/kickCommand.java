/*
 * Kicks an online player named by the first argument through /kick, with a fixed kick message. Any
 * sender, console included, may use it once both the config enable switch and the permission node
 * pass; both are read at construction.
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

public class kickCommand implements CommandExecutor{

	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	
	String enable = config.getString("UltimateCommand.config.command.kick.enable");
	String permission = config.getString("UltimateCommand.config.command.kick.permission");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// If this executor is bound to a command other than kick, nothing is sent and true is
		// returned.
		if(cmd.getName().equalsIgnoreCase("kick")) {
		if(enable.contains("true")) {
		if(sender.hasPermission(permission)) {
		            
		    // Arguments beyond the first are ignored.
		    if (args.length == 0) {
		        sender.sendMessage(V.prefix_plugin+"§cPlease specify a player!");
		        return true;
		    }
		 
		    Player target = Bukkit.getServer().getPlayer(args[0]);
		            
		    if (target == null) {
		        sender.sendMessage(V.prefix_plugin+"§cCould not find player "+args[0]+"!");
		        return true;
		    } else {
		    	target.kickPlayer("§cYou have been kicked!");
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
		// Every path returns true, so Bukkit never shows the usage text for this command.
		return true;
	}

}
