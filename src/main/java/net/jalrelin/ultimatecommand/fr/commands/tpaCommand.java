/*
 * Declares tpaCommand, a class with no fields, methods or interfaces.
 */
package net.jalrelin.ultimatecommand.fr.commands;

public class tpaCommand {

}
