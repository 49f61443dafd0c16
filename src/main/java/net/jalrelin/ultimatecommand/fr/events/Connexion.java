/*
 * Listens for player joins and passes each joining player to flyCommand.flyadd as soon as they
 * connect.
 */
package net.jalrelin.ultimatecommand.fr.events;

import net.jalrelin.ultimatecommand.fr.commands.flyCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Connexion implements Listener {

	@EventHandler
	public void connexion(PlayerJoinEvent e) {
		flyCommand.flyadd(e.getPlayer());
	}
}
