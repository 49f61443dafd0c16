/*
 * Sets game modes with /gamemodes: one argument changes the sender's own mode, and two arguments
 * change the mode of a named online player given as the second argument. The mode word is matched
 * exactly, case included, against a full name, a short form or a number: 0 survival, 1 creative, 2
 * adventure, 3 spectator. Both forms check the enable flag and permission node that were read from
 * config when the executor was built.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class gmCommand implements CommandExecutor {
	
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	String enable = config.getString("UltimateCommand.config.command.gamemode.enable");
	String permission = config.getString("UltimateCommand.config.command.gamemode.permission");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// With no argument the sender gets a usage line, and the method still ends at return
		// false.
		if(args.length == 0) {
			sender.sendMessage(V.prefix_plugin+"§c/gamemode <gamemode>");
		}else if(args.length == 1) {
			// Only a player can set his own mode; the console can set a named player's.
			if(!(sender instanceof Player)) {
				sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
				return true;
			}
			Player p = (Player) sender;
			if(enable.contains("true")) {
				if(p.hasPermission(permission)) {
					// equals is case-sensitive, so Creative or CREA match nothing, and an
					// unmatched word falls through every branch to return false and Bukkit's usage
					// text; for example /gamemodes 2 sets adventure, while /gamemodes 4 changes
					// nothing.
					if(args[0].equals("creative") || args[0].equals("1") || args[0].equals("crea")) {
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage(V.prefix_plugin+"§aYou have set your GameMode to creative.");
							return true;
					}else if(args[0].equals("survival") || args[0].equals("0") || args[0].equals("survi")) {
							p.setGameMode(GameMode.SURVIVAL);
							p.sendMessage(V.prefix_plugin+"§aYou have set your GameMode to survival.");
							return true;
					}else if(args[0].equals("spectator") || args[0].equals("3") || args[0].equals("spect")) {
							p.setGameMode(GameMode.SPECTATOR);
							p.sendMessage(V.prefix_plugin+"§aYou have set your GameMode to spectator.");
							return true;
					}else if(args[0].equals("adventure") || args[0].equals("2") || args[0].equals("advent")) {
							p.setGameMode(GameMode.ADVENTURE);
							p.sendMessage(V.prefix_plugin+"§aYou have set your GameMode to adventure.");
							return true;
					}
				}else {
					p.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
				}
			}else {
				p.sendMessage(V.prefix_plugin+"§cThis command is disable.");
			}
		}else if(args.length == 2) {
			// The mode comes first and the player name second, so /gamemodes 1 <player> puts that
			// player in creative.
			Player target = Bukkit.getPlayer(args[1]);
			if(enable.contains("true")) {
				// Permission is tested on the sender, so the console can use this two-argument
				// form, unlike the one-argument form, which needs a player.
				if(sender.hasPermission(permission)) {
					if(target != null){
						if(target.isOnline()) {
							// The same four mode checks as the one-argument form, applied to the
							// target; both lists must be edited together when a mode or alias is
							// added.
							if(args[0].equals("creative") || args[0].equals("1") || args[0].equals("crea")) {
									target.setGameMode(GameMode.CREATIVE);
									sender.sendMessage(V.prefix_plugin+"§aYou have set §7"+target.getDisplayName()+" §aGameMode to creative.");
									return true;
							}else if(args[0].equals("survival") || args[0].equals("0") || args[0].equals("survi")) {
									target.setGameMode(GameMode.SURVIVAL);
									sender.sendMessage(V.prefix_plugin+"§aYou have set §7"+target.getDisplayName()+" §aGameMode to survival.");
									return true;
							}else if(args[0].equals("spectator") || args[0].equals("3") || args[0].equals("spect")) {
									target.setGameMode(GameMode.SPECTATOR);
									sender.sendMessage(V.prefix_plugin+"§aYou have set §7"+target.getDisplayName()+" §aGameMode to spectator.");
									return true;
							}else if(args[0].equals("adventure") || args[0].equals("2") || args[0].equals("advent")) {
									target.setGameMode(GameMode.ADVENTURE);
									sender.sendMessage(V.prefix_plugin+"§aYou have set §7"+target.getDisplayName()+" §aGameMode to adventure.");
									return true;
							}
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
		// Returning false makes Bukkit show the usage text. Three or more arguments do nothing
		// else.
		return false;
	}

}
