/*
 * Declares an empty class with no members or command handling.
 */
package net.jalrelin.ultimatecommand.fr.commands;

public class homeCommand{

}
