// Stand-in for the Bukkit API (none can be had here): what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
