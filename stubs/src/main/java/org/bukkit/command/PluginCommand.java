// Stand-in for the Bukkit API (none can be had here): a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender is sent the usage line. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done && usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return done;
	}
}
