/*
 * Clears entities around the calling player: either every entity except players and armour stands,
 * or one named kind of mob. The executor reads an enable flag and a permission node from the
 * plugin configuration once, when it is built. onCommand then checks, in order, that the sender is
 * a player, that exactly one argument was given, that the flag holds "true", and that the player
 * has the node. The argument is matched against a fixed set of names. Each matching branch scans
 * the same box around the player, removes the entities that pass its instanceof test and reports
 * success.
 */
package net.jalrelin.ultimatecommand.fr.commands;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;
import net.jalrelin.ultimatecommand.fr.utils.V;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Horse;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;

public class killallmobCommand implements CommandExecutor {
    /**
     * Fetched when the executor is constructed, so the two strings below hold whatever the
     * configuration contained at that moment; later edits to the loaded configuration are not seen
     * by this instance.
     */
    FileConfiguration config = UltimateCommand.getPlugin(UltimateCommand.class).getConfig();
    /**
     * Read as a string and tested with contains, so any value that includes the text "true"
     * enables the command; for example "true" and "untrue" both pass, while "false" does not.
     */
    String enable = config.getString("UltimateCommand.config.command.mobkill." + "enable");
    /**
     * Permission node checked with hasPermission before any argument is matched against a mob
     * name.
     */
    String permission = config.getString("UltimateCommand.config.command.mobkill." + "permission");
    /**
     * Returns true only after a branch has removed its entities or when a non-player sender is
     * refused; every other outcome returns false, which Bukkit answers by showing the command's
     * usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The search is centred on the sender, so only a player can run this.
        if(!(sender instanceof Player)) {
            // The console or a command block gets this reply and true, so Bukkit shows them no
            // usage text.
            sender.sendMessage(V.prefix_plugin+"§cOnly players can use this command.");
            return true;
        }
        Player player = (Player) sender;
        // Taken before the flag check, so with no argument the enable value is never read and the
        // player gets no message.
        if(args.length == 0){
        }
        else if (args.length==1 && enable.contains("true")){
            // The node comes from configuration, and this check runs once per call, before any
            // name is compared.
            if(player.hasPermission(permission)){
                // Names are compared with equals, so matching is case-sensitive: "Zombie" or
                // "ZOMBIE" fall through every branch and the method returns false with no message.
                if (args[0].equals("mob")){
                    // The three values are half-widths, so the box reaches 1500 blocks from the
                    // player along each axis, 3000 blocks across, in the player's world only;
                    // every branch below uses the same bounds and scans afresh.
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // The caller is not in the returned list, but other players are, so these
                        // two empty branches keep players and armour stands while any other entity
                        // reaches remove().
                        if (mob instanceof Player) {
                        } else if (mob instanceof ArmorStand) {
                        } else {
                            // This is not limited to creatures: since the loop runs over Entity,
                            // dropped items, vehicles and other non-living entities in the box are
                            // removed as well.
                            mob.remove();
                        }
                    }
                    // Sent unconditionally, so the same success text and a true result follow even
                    // when the box held nothing to remove.
                    player.sendMessage(V.prefix_plugin+"§aAll mobs has been removed.");
                    // Each branch returns at once after its message, so only one name is handled
                    // per call.
                    return true;
                }
                else if(args[0].equals("zombie")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // instanceof matches subtypes, and in Bukkit PigZombie extends Zombie, so
                        // "zombie" also removes zombie pigmen in range.
                        if (mob instanceof Zombie) {
                            // remove() takes the entity out of the world directly rather than
                            // killing it, so it drops no loot or experience.
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll zombie has been removed.");
                    return true;
                }
                else if(args[0].equals("creeper")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Creeper) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll creeper has been removed.");
                    return true;
                }
                else if(args[0].equals("enderman")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Enderman) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll enderman has been removed.");
                    return true;
                }
                else if(args[0].equals("cow")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // MushroomCow extends Cow, so "cow" clears mooshrooms as well;
                        // "mushroom_cow" below removes only those.
                        if (mob instanceof Cow) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll cow has been removed.");
                    return true;
                }
                else if(args[0].equals("blaze")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Blaze) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll blaze has been removed.");
                    return true;
                }
                else if(args[0].equals("witch")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Witch) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll witch has been removed.");
                    return true;
                }
                else if(args[0].equals("skeleton")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Skeleton) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll skeleton has been removed.");
                    return true;
                }
                else if(args[0].equals("ghast")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Ghast) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll ghast has been removed.");
                    return true;
                }
                else if(args[0].equals("cave_spider")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof CaveSpider) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll cave spider has been removed.");
                    return true;
                }
                else if(args[0].equals("spider")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // CaveSpider extends Spider, so "spider" removes cave spiders too, while
                        // "cave_spider" above removes only the cave variant.
                        if (mob instanceof Spider) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll spider has been removed.");
                    return true;
                }
                else if(args[0].equals("silverfish")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Silverfish) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll silverfish has been removed.");
                    return true;
                }
                else if(args[0].equals("slime")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // MagmaCube extends Slime, so "slime" removes magma cubes as well, unlike
                        // "magma", which targets MagmaCube alone.
                        if (mob instanceof Slime) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll slime has been removed.");
                    return true;
                }
                else if(args[0].equals("guardian")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Guardian) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll guardian has been removed.");
                    return true;
                }
                else if(args[0].equals("endermite")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Endermite) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll endermite has been removed.");
                    return true;
                }
                else if(args[0].equals("zombie_pigman")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // Only pigmen match here, because the test is on the subtype; plain
                        // zombies in range are left in place.
                        if (mob instanceof PigZombie) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll zombie pigman has been removed.");
                    return true;
                }
                else if(args[0].equals("magma")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof MagmaCube) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll magma cube has been removed.");
                    return true;
                }
                else if(args[0].equals("chicken")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Chicken) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll chicken has been removed.");
                    return true;
                }
                else if(args[0].equals("squid")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Squid) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll squid has been removed.");
                    return true;
                }
                else if(args[0].equals("cow")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Cow) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll cow has been removed.");
                    return true;
                }
                else if(args[0].equals("mushroom_cow")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof MushroomCow) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll mushroom cow has been removed.");
                    return true;
                }
                else if(args[0].equals("wolf")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // Tamed wolves, including the caller's own, pass instanceof Wolf and are
                        // removed the same as wild ones.
                        if (mob instanceof Wolf) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll wolf has been removed.");
                    return true;
                }
                else if(args[0].equals("pig")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Pig) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll pig has been removed.");
                    return true;
                }
                else if(args[0].equals("sheep")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Sheep) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll sheep has been removed.");
                    return true;
                }
                else if(args[0].equals("bat")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Bat) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll bat has been removed.");
                    return true;
                }
                else if(args[0].equals("ocelot")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Ocelot) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll ocelot has been removed.");
                    return true;
                }
                else if(args[0].equals("villager")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Villager) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll villager has been removed.");
                    return true;
                }
                else if(args[0].equals("rabbit")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Rabbit) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll rabbit has been removed.");
                    return true;
                }
                else if(args[0].equals("horse")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // The test looks only at the type, so tamed horses and one the caller may
                        // be riding are removed too.
                        if (mob instanceof Horse) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll horse has been removed.");
                    return true;
                }
                else if(args[0].equals("wither")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        if (mob instanceof Wither) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll wither has been removed.");
                    return true;
                }
                else if(args[0].equals("enderdragon")) {
                    for (Entity mob : player.getNearbyEntities(1500.0D, 1500.0D, 1500.0D)) {
                        // An ender dragon is removed like any other match; as elsewhere, only
                        // dragons inside the 1500-block box around the player are affected.
                        if (mob instanceof EnderDragon) {
                            mob.remove();
                        }
                    }
                    player.sendMessage(V.prefix_plugin+"§aAll enderdragon has been removed.");
                    return true;
                }
            } else {
                // A missing permission is reported for any single argument, even one that matches
                // no name, because the permission test comes before the name test.
                player.sendMessage(V.prefix_plugin+"§cYou do have this permision.");
            }

        }else {
            // Reached when the command is switched off, or with two or more arguments.
            player.sendMessage(V.prefix_plugin+"§cThis command is disable.");
        }
        // Zero arguments, a switched-off command, a missing permission and a single argument
        // matching no name all end here with false.
        return false;
	}
}
