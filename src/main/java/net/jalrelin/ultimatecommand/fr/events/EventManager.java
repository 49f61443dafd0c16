/*
 * Gives the server's plugin manager one new Connexion and one new TapPlayer listener, both under
 * the plugin kept from the constructor; each registerEvents call adds another pair.
 */
package net.jalrelin.ultimatecommand.fr.events;

import net.jalrelin.ultimatecommand.fr.UltimateCommand;

import org.bukkit.Bukkit;

/**
 * Registers the plugin's listeners with the server.
 */
public class EventManager {

	private final UltimateCommand plugin;

	public EventManager(UltimateCommand plugin) {
		this.plugin = plugin;
	}

	public void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new Connexion(), plugin);
		Bukkit.getPluginManager().registerEvents(new TapPlayer(), plugin);
	}
}
