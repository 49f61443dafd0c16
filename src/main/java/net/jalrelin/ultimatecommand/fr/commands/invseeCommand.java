/*
 * Opens another online player's inventory for the sending player through /invsee <player>. The
 * checks run in order: the sender must be a player and give exactly one argument, then come the
 * config enable switch and the permission node read at construction, and last the target lookup.
 * The inventory is opened from a scheduled task, not directly inside onCommand.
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
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scheduler.BukkitRunnable;

public class invseeCommand implements CommandExecutor {

	FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
	
	String enable = config.getString("UltimateCommand.config.command.invsee.enable");
	String permission = config.getString("UltimateCommand.config.command.invsee.permission");
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players can run this.
		if(!(sender instanceof Player)) {
			sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		// With no argument only the usage hint is sent, and false is still returned.
		if (args.length == 0) {
			p.sendMessage(V.prefix_plugin+"§c/invsee <player>");
		}
		else if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if(enable.contains("true")) {
				if(p.hasPermission(permission)) {
					if (target != null) {
						if(target.isOnline()) {
							// The target's PlayerInventory object itself is opened, not a copy
							// made here.
							PlayerInventory inv = target.getInventory();
							// The timer starts after 0 ticks with a 60-tick period, but cancel()
							// in the first run stops it, so the inventory opens once on the next
							// scheduler tick.
							new BukkitRunnable() {
								@Override
								public void run() {
									p.openInventory(inv);
									cancel();
								}
							}.runTaskTimer(UltimateCommand.getPlugin(UltimateCommand.class), 0L, 60L);
							return true;
						}
						else if(target.isOnline() == false) {
							p.sendMessage(V.prefix_plugin+"§cThe player is not online.");
						}
					}
					else if (target == null) {
						p.sendMessage(V.prefix_plugin+"§cThe player is not online.");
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
		return false;
	}

}
