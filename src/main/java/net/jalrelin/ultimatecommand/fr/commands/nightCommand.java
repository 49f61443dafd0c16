/*
 * Sets the time of day in the calling player's world to night when the command is enabled and the
 * player holds the configured permission. The enable flag and permission node are read from the
 * plugin configuration once, as the executor is constructed. onCommand then checks the sender
 * type, the argument count, the flag and the permission, in that order.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class nightCommand  implements CommandExecutor {
    FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
    String enable = config.getString("UltimateCommand.config.command.night." + "enable");
    String permission = config.getString("UltimateCommand.config.command.night." + "permission");
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
            return true;
        }
        Player player = (Player) sender;
        // Only the no-argument form acts; any argument skips every check and returns false without
        // a message.
        if(args.length == 0){
            if(enable.contains("true")){
                if(player.hasPermission(permission)){
                    // Only the player's own world changes; 14000 is the tick value that the
                    // message reports as night.
                    player.getWorld().setTime(14000L);
                    player.sendMessage(V.prefix_plugin +"§aTime set to night");
                    return true;
                }else {
                    player.sendMessage(V.prefix_plugin + "§cYou do have this permision.");
                }
            }
            else{
                    player.sendMessage(V.prefix_plugin + "§cThis command is disable.");
                }
        }
        return false;
    }
}
