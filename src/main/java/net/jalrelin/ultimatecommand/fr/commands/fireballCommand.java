/*
 * Handles /fireball for players only: with no arguments, an enabled command and the permission
 * node, it launches a fireball from the player and then sets its velocity to the player's facing
 * direction scaled by the configured speed. The damage flag chooses between an incendiary blast
 * and one with no fire and zero yield.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;

public class fireballCommand implements CommandExecutor{
	
	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	String enable = config.getString("UltimateCommand.config.command.fireball.enable");
	String permission = config.getString("UltimateCommand.config.command.fireball.permission");
	/**
	 * Read with getInt, so the default 1.0 gives a multiplier of 1 and a value such as 1.5 loses
	 * its fractional part.
	 */
	int speed = config.getInt("UltimateCommand.config.command.fireball.speed");
	String damage = config.getString("UltimateCommand.config.command.fireball.damage");
	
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
					Fireball f = p.launchProjectile(Fireball.class);
					// The new velocity replaces the launch motion; getDirection is a unit vector,
					// so a speed of 2 gives a velocity of length 2.
					f.setVelocity(p.getLocation().getDirection().multiply(speed));
					// Text containing true gives fire and an explosion yield of 2.0, and false
					// gives no fire and yield 0; a value containing neither keeps the fireball's
					// launch settings.
					if(damage.contains("true")) {
						f.setIsIncendiary(true);
						f.setYield(2.0f);
					}else if(damage.contains("false")) {
						f.setIsIncendiary(false);
						f.setYield(0.0f);
					}
					p.sendMessage(V.prefix_plugin+"§aYou have launched a fireball.");
					return true;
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
