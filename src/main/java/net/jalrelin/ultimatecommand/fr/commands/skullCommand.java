/*
 * Gives the calling player a head item showing the skin of an online target player. The enable
 * flag and permission node come from the plugin configuration when the executor is built.
 * onCommand expects one player name and checks, in order, the flag, the permission, and that the
 * target was found and is online, before it builds the item.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class skullCommand implements CommandExecutor {
    FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
    String enable = config.getString("UltimateCommand.config.command.skull." + "enable");
    String permission = config.getString("UltimateCommand.config.command.skull." + "permission");
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
            return true;
        }
        Player player = (Player) sender;
        // No name given: a usage hint is sent and false is returned, before the flag or permission
        // is looked at.
        if(args.length == 0){
            player.sendMessage(V.prefix_plugin+"§c/skull <player>");
        }
        else if(args.length == 1){
            // Looked up before the flag and permission checks, so the lookup runs even when the
            // command is disabled or denied.
            Player target = Bukkit.getPlayer(args[0]);
            if(enable.contains("true")){
                if(player.hasPermission(permission)){
                    if(target != null){
                        if(target.isOnline()){
                            // The ordinal of SkullType.PLAYER is passed as the item's damage
                            // value, which selects the player-head variant of the skull item.
                            ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (byte)SkullType.PLAYER.ordinal());
                            SkullMeta skullMeta = (SkullMeta)skull.getItemMeta();
                            // The owner is set by account name, which decides the skin shown,
                            // while the item title uses the display name.
                            skullMeta.setOwner(target.getName());
                            skullMeta.setDisplayName(target.getDisplayName()+"'s skull");

                            skull.setItemMeta(skullMeta);
                            player.getInventory().addItem(skull);
                            player.sendMessage(V.prefix_plugin+"§aYou are given the head of §7" + target.getDisplayName());
                            return true;
                        }
                        else if(!target.isOnline())
                        {
                            player.sendMessage(V.prefix_plugin+"§cThe player is not online.");
                        }
                    }
                    else if(target == null){
                        // A name with no matching player gets the same reply as an offline one.
                        player.sendMessage(V.prefix_plugin+"§cThe player is not online.");
                    }
                }
                else{
                    player.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
                }
            }
            else {
                player.sendMessage(V.prefix_plugin + "§cThis command is disable.");
            }
        }
        // Two or more arguments send nothing and fall through to this false.
        return false;
    }
}
