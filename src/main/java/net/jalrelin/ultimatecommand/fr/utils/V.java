/*
 * Holds a shared prefix string for plugin chat messages.
 */
package net.jalrelin.ultimatecommand.fr.utils;

public class V {

	/**
	 * The § sequences are Minecraft colour codes.
	 */
	public static String prefix_plugin = "§f[§6UltimateCommand§f] ";
}
