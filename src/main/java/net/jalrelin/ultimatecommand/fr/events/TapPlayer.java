/*
 * Cancels every damage event whose target is a player named in godCommand.god; all other entities
 * and unlisted players take damage normally.
 */
package net.jalrelin.ultimatecommand.fr.events;

import net.jalrelin.ultimatecommand.fr.commands.godCommand;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class TapPlayer implements Listener {

	@EventHandler
	public void onDamageEvent(EntityDamageEvent e) {
		final Entity entity = e.getEntity();

		// The list is matched by name, so godCommand.god must hold player names for this check to
		// find them.
		if ((entity == null) || !(entity instanceof Player) || !godCommand.god.contains(entity.getName())) {
			return;
		}

		e.setCancelled(true);
	}
}
