/*
 * Clears rain and thunder in the calling player's world when the command is enabled and the player
 * holds the configured permission. As in the other commands, the flag and permission node are read
 * from configuration once, when the executor is created. Only the no-argument form does anything;
 * any argument leads straight to false.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class sunCommand  implements CommandExecutor {
    FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
    String enable = config.getString("UltimateCommand.config.command.sun." + "enable");
    String permission = config.getString("UltimateCommand.config.command.sun." + "permission");
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
            return true;
        }
        Player player = (Player ) sender;
        if(args.length==0){
            if(enable.contains("true")){
                if(player.hasPermission(permission)){
                    player.sendMessage(V.prefix_plugin + "§aYou have cleared the sky.");
                    // Thunder and storm are switched off separately, since a world keeps its
                    // thunder flag apart from its rain flag.
                    player.getWorld().setThundering(false);
                    player.getWorld().setStorm(false);
                    // Zeroing the thunder duration ends the current thunder timer, while the storm
                    // duration is left as it is.
                    player.getWorld().setThunderDuration(0);
                    return true;
                }
                else{
                    player.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
                }
            }
            else{
               player.sendMessage(V.prefix_plugin+"§cThis command is disable.");
            }
        }
        return false;
    }
}
