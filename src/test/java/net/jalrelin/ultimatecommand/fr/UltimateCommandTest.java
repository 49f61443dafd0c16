/*
 * Runs the plug-in end to end through StandInServer. Each test calls start, which may first write
 * a config.yml into the temporary folder, then drives the server with text lines through run and
 * checks the world, players and printed output. In these lines a player name before a slash
 * command runs it as that player, and a bare slash command comes from the console, which has every
 * permission. All output lands in one buffer that run clears first.
 */
package net.jalrelin.ultimatecommand.fr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Each test starts the stand-in server with the plug-in's classes, as the start command does. */
class UltimateCommandTest {
	/**
	 * Expected texts are matched as substrings of the captured output, so the § colour codes must
	 * match exactly.
	 */
	static final String DENIED = "§cYou do have this permision.";
	static final String ONLY_PLAYERS = "§cOnly players can use this command.";

	@TempDir
	File folder;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;
	World world;

	/** Starts with config.yml lines for UltimateCommand.config.command, if any; admin (an op) and bob are online. */
	String start(String... commandConfig) throws Exception {
		// Each argument is one YAML line placed six spaces deep under the command section, so
		// nested keys bring their own two spaces: start("day:", "  enable: false") gives day at
		// six and enable at eight.
		if (commandConfig.length > 0) {
			File config = new File(folder, "plugins/UltimateCommand/config.yml");
			config.getParentFile().mkdirs();
			Files.writeString(config.toPath(), "UltimateCommand:\n  config:\n    command:\n      "
					+ String.join("\n      ", commandConfig) + "\n");
		}
		// The classes path is relative to the working directory, so the main classes must be
		// compiled and the tests run from the project root.
		server = new StandInServer(folder, new File("target/classes"), new PrintStream(out, true, StandardCharsets.UTF_8));
		world = Bukkit.getServer().getWorlds().get(0);
		// The startup text is read here because run resets the buffer and would drop it.
		String started = out.toString(StandardCharsets.UTF_8);
		// admin becomes op, which passes every permission check, while bob stays without; both
		// joining puts them first and second in the world's entity list, which the index checks
		// rely on.
		run("op admin", "join admin", "join bob");
		return started;
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	List<String> entities() {
		return world.getEntities().stream().map(Entity::getName).toList();
	}

	@AfterEach
	void stop() throws Exception {
		server.stop();
	}

	@Test
	void startWritesTheDefaultConfigAndSaysOn() throws Exception {
		assertTrue(start().contains("§a§f[§6UltimateCommand§f] §6ON"));
		// With no config written, the saved file holds every default nested as
		// UltimateCommand.config.command: 14 command sections, with fireball's speed read back as
		// the double 1.0.
		Map<String, Map<String, Map<String, Map<String, Map<String, Object>>>>> saved = new Yaml()
				.load(Files.readString(new File(folder, "plugins/UltimateCommand/config.yml").toPath()));
		Map<String, Map<String, Object>> commands = saved.get("UltimateCommand").get("config").get("command");
		assertEquals(14, commands.size());
		assertEquals(Map.of("enable", true, "permission", "ultimate.command.gamemode"), commands.get("gamemode"));
		assertEquals(Map.of("enable", true, "permission", "ultimate.command.fireball", "speed", 1.0, "damage", true),
				commands.get("fireball"));
	}

	@Test
	void dayNightAndSunChangeTheSendersWorld() throws Exception {
		start();
		// Night sets time 14000 and day sets 0; replies carry the sender's name in brackets.
		assertTrue(run("admin /night").contains("[admin] §f[§6UltimateCommand§f] §aTime set to night"));
		assertEquals(14000, world.getTime());
		run("admin /day");
		assertEquals(0, world.getTime());
		// Storm, thunder and a 600-tick thunder duration are set by hand so sun has something to
		// clear back to false, false and 0.
		world.setStorm(true);
		world.setThundering(true);
		world.setThunderDuration(600);
		run("admin /sun");
		assertFalse(world.hasStorm());
		assertFalse(world.isThundering());
		assertEquals(0, world.getThunderDuration());
		// From the console both must answer players-only with no Error in the output, so neither
		// may reach for a world.
		String said = run("/night", "/sun");
		assertTrue(said.contains(ONLY_PLAYERS) && !said.contains("Error"), said);
	}

	@Test
	void flyTogglesFlightFromJoin() throws Exception {
		start();
		run("admin /fly");
		assertTrue(player("admin").getAllowFlight());
		assertTrue(run("admin /fly").contains("§aYou have disabled the fly."));
		assertFalse(player("admin").getAllowFlight());
	}

	@Test
	void gamemodesSetsTheSendersOrAnotherPlayersMode() throws Exception {
		start();
		run("admin /gamemodes creative");
		assertEquals(GameMode.CREATIVE, player("admin").getGameMode());
		// Mode 2 is named adventure in the reply; changing bob must leave admin's creative mode
		// alone.
		assertTrue(run("admin /gamemodes 2 bob").contains("[admin] §f[§6UltimateCommand§f] §aYou have set §7bob §aGameMode to adventure."));
		assertEquals(GameMode.ADVENTURE, player("bob").getGameMode());
		assertEquals(GameMode.CREATIVE, player("admin").getGameMode());
	}

	@Test
	void killallZombieRemovesZombiesAndPigZombiesInTheBox() throws Exception {
		start();
		// The Zombie and PigZombie near admin go; the Creeper is no zombie type and the Zombie at
		// x 1600 is expected out of range, so both stay.
		run("spawn Zombie 10 64 0", "spawn PigZombie 0 64 -10", "spawn Creeper 5 64 5", "spawn Zombie 1600 64 0");
		assertTrue(run("admin /killall zombie").contains("§aAll zombie has been removed."));
		// Removal keeps the order of the rest, so index 3 is the far Zombie, checked by its x of
		// 1600.
		assertEquals(List.of("admin", "bob", "Creeper", "Zombie"), entities());
		assertEquals(1600, world.getEntities().get(3).getLocation().getX());
		assertTrue(run("/killall zombie").contains(ONLY_PLAYERS));
	}

	@Test
	void killallMobKeepsPlayersArmorStandsAndFarEntities() throws Exception {
		start();
		// The Cow at y 0 and the Fireball are cleared while the ArmorStand and the Skeleton at z
		// 1501 stay, so mob covers more than hostile types yet stops short of 1501.
		run("spawn ArmorStand 1 64 1", "spawn Cow 0 0 0", "spawn Fireball 3 70 3", "spawn Skeleton 0 64 1501");
		run("admin /killall mob");
		assertEquals(List.of("admin", "bob", "ArmorStand", "Skeleton"), entities());
	}

	@Test
	void invseeOpensTheTargetsInventoryAfterATick() throws Exception {
		start();
		run("admin /invsee bob");
		assertSame(player("bob").getInventory(), player("admin").getOpenInventory());
	}

	@Test
	void skullGivesAPlayerHeadOwnedByTheTarget() throws Exception {
		start();
		run("admin /skull bob");
		ItemStack skull = player("admin").getInventory().getContents().get(0);
		// Durability 3 is SkullType.PLAYER by ordinal: SKELETON 0, WITHER 1, ZOMBIE 2, PLAYER 3.
		assertEquals(Material.SKULL_ITEM, skull.getType());
		assertEquals(3, skull.getDurability());
		assertEquals("bob", ((SkullMeta) skull.getItemMeta()).getOwner());
		assertEquals("bob's skull", skull.getItemMeta().getDisplayName());
		assertTrue(run("/skull bob").contains(ONLY_PLAYERS));
	}

	@Test
	void healAndFeedTheSenderAndAnotherPlayer() throws Exception {
		start();
		// admin drops to 15 health and 2 food, bob to 5 health and 3 food; heal and feed restore
		// admin to 20 while bob stays at 5 until targeted.
		run("damage admin 5", "food admin 2", "damage bob 15", "food bob 3");
		run("admin /heal", "admin /feed");
		assertEquals(20, player("admin").getHealth());
		assertEquals(20, player("admin").getFoodLevel());
		assertEquals(5, player("bob").getHealth());
		String said = run("admin /heal bob", "admin /feed bob");
		assertTrue(said.contains("§aYou are healed §7bob") && said.contains("§aYou are fill §7bob"), said);
		assertEquals(20, player("bob").getHealth());
		assertEquals(20, player("bob").getFoodLevel());
		run("damage bob 15", "/heal bob");
		assertEquals(20, player("bob").getHealth());
	}

	@Test
	void fireballFliesWhereThePlayerLooks() throws Exception {
		start();
		// Yaw -90 looks along +x: the direction (-sin(-90°), 0, cos(-90°)) is (1, 0, 0), and the
		// default speed 1.0 keeps it so.
		player("admin").teleport(new Location(world, 0, 64, 0, -90, 0));
		run("admin /fireball");
		Fireball fireball = (Fireball) world.getEntities().get(2);
		assertEquals(1, fireball.getVelocity().getX(), 1e-9);
		assertEquals(0, fireball.getVelocity().getY(), 1e-9);
		assertEquals(0, fireball.getVelocity().getZ(), 1e-9);
		assertTrue(fireball.isIncendiary());
		assertEquals(2, fireball.getYield());
	}

	@Test
	void godCancelsDamageWhileOn() throws Exception {
		start();
		// With god on, 5 damage is cancelled and health stays 20; after the second toggle the same
		// 5 takes it to 15.
		run("admin /god", "damage admin 5");
		assertEquals(20, player("admin").getHealth());
		run("admin /god", "damage admin 5");
		assertEquals(15, player("admin").getHealth());
	}

	@Test
	void banKicksAndKeepsThePlayerOut() throws Exception {
		start();
		run("admin /ban bob");
		// getOfflinePlayer returns bob's record even after he is gone, so banned and online can be
		// checked; joining again must not bring him back.
		Player bob = Bukkit.getServer().getOfflinePlayer("bob");
		assertFalse(bob.isOnline());
		assertTrue(bob.isBanned());
		run("join bob");
		assertFalse(bob.isOnline());
	}

	@Test
	void kickFromTheConsole() throws Exception {
		start();
		assertTrue(run("/kick bob").contains("bob was kicked: §cYou have been kicked!"));
		assertNull(player("bob"));
	}

	@Test
	void aCommandSwitchedOffAnswersDisabled() throws Exception {
		// The killall command is switched off through the mobkill key; day is off while night,
		// left at its default, still sets 14000.
		start("day:", "  enable: false", "mobkill:", "  enable: false");
		world.setTime(1000);
		assertTrue(run("admin /day").contains("§cThis command is disable."));
		assertEquals(1000, world.getTime());
		run("spawn Zombie 1 64 1");
		assertTrue(run("admin /killall zombie").contains("§cThis command is disable."));
		assertEquals(3, entities().size());
		run("admin /night");
		assertEquals(14000, world.getTime());
	}

	@Test
	void aPlayerWithoutThePermissionChangesNothing() throws Exception {
		start();
		assertTrue(run("bob /gamemodes creative").contains("[bob] §f[§6UltimateCommand§f] " + DENIED));
		assertTrue(run("bob /killall mob").contains(DENIED));
		assertTrue(run("bob /kick admin").contains(DENIED));
		assertEquals(GameMode.SURVIVAL, player("bob").getGameMode());
		assertEquals(List.of("admin", "bob"), entities());
	}

	@Test
	void aMissingTargetIsReported() throws Exception {
		start();
		assertTrue(run("admin /heal nobody").contains("§cThe player is not online."));
		assertTrue(run("admin /gamemodes 1 nobody").contains("§cThe player is not online."));
		// Each command has its own wording: heal and gamemodes say not online, ban names the
		// player, and kick with no argument asks for one.
		assertTrue(run("admin /ban nobody").contains("§cCould not find player nobody!"));
		assertTrue(run("/kick").contains("§cPlease specify a player!"));
	}

	@Test
	void flyAndGodAreRefusedInCreative() throws Exception {
		start();
		run("admin /gamemodes creative");
		assertTrue(run("admin /fly").contains("§cPlease set your GameMode to survival."));
		assertTrue(run("admin /god").contains("§cPlease set your GameMode to survival."));
		// Back in survival the damage lands, leaving 15, since god was refused earlier.
		run("admin /gamemodes survival", "damage admin 5", "admin /fly");
		assertEquals(15, player("admin").getHealth());
		assertTrue(player("admin").getAllowFlight());
	}

	@Test
	void fireballWithDamageOffHasNoBlastOrFire() throws Exception {
		// With admin's starting look along +z, speed 2 gives a z velocity of 2; damage false
		// leaves no fire and yield 0.
		start("fireball:", "  damage: false", "  speed: 2");
		run("admin /fireball");
		Fireball fireball = (Fireball) world.getEntities().get(2);
		assertEquals(2, fireball.getVelocity().getZ(), 1e-9);
		assertFalse(fireball.isIncendiary());
		assertEquals(0, fireball.getYield());
	}
}
