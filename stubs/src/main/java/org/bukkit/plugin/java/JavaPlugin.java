// Stand-in for the Bukkit API (none can be had here): a plug-in's main class, made by its PluginClassLoader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
	/** Set before the subclass's field initializers run, so they may already call getConfig. */
	private final PluginClassLoader loader;
	private FileConfiguration config;

	protected JavaPlugin() {
		loader = (PluginClassLoader) getClass().getClassLoader();
		plugins.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(plugins.get(type));
	}

	/** The data folder's config.yml, with the jar's config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				config.load(configFile(), loader.findResource("config.yml"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() {
		return new File(loader.dataFolder, "config.yml");
	}

	public PluginCommand getCommand(String name) {
		return loader.commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
