/*
 * Drives the plugin end to end by starting a Server over a temporary plugins folder and feeding it
 * console lines, then comparing what was printed to System.out. start optionally writes a
 * Config.yml first, sends System.out into a buffer and returns the enable output. type sends
 * lines, then returns and clears everything printed since its last call, so each assertion sees
 * only its own lines' output. restore puts the real stdout back after each test. The tests cover
 * help and about text, permission checks on give and reload, the hammer cooldown, config lookups,
 * saving and loading, message prefixes and disabling on stop.
 */
package CyroRel;

import static org.junit.Assert.*;

import CyroRel.Principal.Main;
import CyroRel.Utilidades.Mensajes;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job through the stand-in server, as its start joins plugin.yml, Main and the command map. */
public class CyroRelTest {
	/**
	 * Each test gets a fresh root, so no Config.yml from an earlier test exists when start runs.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * Fills once start redirects System.out, and type drains it.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private Server server;
	private File config;

	private static final String PREFIX = "§8[§bCyroRel§8] ";
	private static final String HAMMER = "IRON_AXE §6Thor's hammer [§7● Right click to strike lightning]";

	/** Starts the server; a Config.yml text is written to the data folder first. */
	private String start(String... configText) throws Exception {
		// Server.start names the data folder after plugin.yml's name, so this path expects that
		// name to be CyroRel.
		config = new File(plugins.getRoot(), "CyroRel/Config.yml");
		// With no text nothing is written and the plugin makes its own file on enable; with
		// several texts the last one wins.
		for (String text : configText) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), text.getBytes("UTF-8"));
		}
		// Redirected before starting so the enable messages land in the buffer; autoflush is on.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = Server.start(plugins.getRoot());
		// With no lines, type only drains the buffer, giving the startup output.
		return type();
	}

	private String type(String... lines) throws Exception {
		for (String line : lines) server.console(line);
		final String typed = out.toString("UTF-8");
		// Cleared so the next call returns only new output.
		out.reset();
		return typed;
	}

	@After
	public void restore() {
		// Without this, later tests in the same JVM would keep printing into this test's buffer.
		System.setOut(stdout);
	}

	@Test
	public void enablingWritesConfigAndAnswersHelpAndAbout() throws Exception {
		assertTrue(start().contains("[ CyroRel ] - File successfully loaded."));
		assertTrue(config.isFile());
		final String help = type("Sam /cyrorel");
		assertTrue(help.startsWith("[Sam] §b● §c/ti §f- §7Main command.\n"));
		// The four help lines each end in a newline, and split drops the trailing empty string, so
		// the count is exactly 4.
		assertEquals(4, help.split("\n").length);
		assertTrue(type("Sam /ti about").contains("[Sam] §b● §7Description: §cCreate thunder with Thor's hammer!"));
		// Both lines come from the console sender and are expected to print nothing at all.
		assertEquals("", type("console /ti give", "console /ti"));
	}

	@Test
	public void giveNeedsPermissionAndHandsTheHammer() throws Exception {
		start();
		// Sam was never opped, and only an operator passes the permission check.
		assertEquals("[Sam] " + PREFIX + "§cYou do not have permission.\n", type("Sam /ti give"));
		assertEquals("* Inventory gets " + HAMMER + "\n[Alex] " + PREFIX + "§aYou received Thor's hammer!\n", type("op Alex", "Alex /ti give"));
	}

	@Test
	public void reloadNeedsPermissionAndReadsTheEditedFile() throws Exception {
		start();
		assertTrue(type("Sam /ti reload").contains("§cYou do not have permission."));
		// An empty prefix lets the second reload show the edited message bare.
		Files.write(config.toPath(), "MESSAGE_RELOADED: Edited\nGENERAL_PREFIX: ''".getBytes("UTF-8"));
		// This first reload still reports the old text; the edited message only appears on the
		// next reload.
		assertTrue(type("op Alex", "Alex /ti reload").contains("§aConfig.yml reloaded."));
		assertEquals("[Alex] Edited\n", type("Alex /ti reload"));
	}

	@Test
	public void hammerStrikesOncePerCooldown() throws Exception {
		final String edited = "THOR_ITEM: {NAME: Mjolnir, LORE: '', COOLDOWN: 1}\nTHOR_MESSAGES: {GIVE_ITEM: ''}\nGENERAL_PREFIX: ''\n";
		start(edited);
		// Enabling must leave an existing Config.yml exactly as written.
		assertEquals(edited, new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		final String strike = "* Lightning strikes at 0.0, 64.0, 5.0\n";
		// Alex holds nothing yet, so the click carries a null item and nothing strikes; opping
		// prints nothing.
		assertEquals("", type("Alex click", "op Alex"));
		assertTrue(type("Alex /ti give").contains("IRON_AXE Mjolnir"));
		// One strike from three clicks: Alex's second click falls in the cooldown and Sam holds no
		// item.
		assertEquals(strike, type("Alex click", "Alex click", "Sam click"));
		// 1500 ms is expected to outlast COOLDOWN 1, so the next click strikes again.
		Thread.sleep(1500);
		assertEquals(strike, type("Alex click"));
	}

	@Test
	public void configTranslatesAndReportsMissingPaths() throws Exception {
		start();
		assertEquals("§7● Right click to strike lightning", Main.CONFIG("THOR_ITEM.LORE"));
		assertEquals("NOPE", Main.CONFIG("NOPE"));
		// A missing path comes back as the path itself and is reported to the console.
		assertEquals("[CONSOLE] §cNOPE §7no existe en el archivo: §eConfig.yml\n", type());
	}

	@Test
	public void guardarArchivosWritesWhatCargarArchivosReads() throws Exception {
		start();
		// Deleting the file first makes GuardarArchivos write the default again, whose COOLDOWN is
		// 3.
		config.delete();
		Main.GuardarArchivos();
		Main.CargarArchivos();
		assertEquals(3, Main.Configuración.getInt("THOR_ITEM.COOLDOWN"));
		assertTrue(type("op Alex", "Alex /ti give").contains(HAMMER));
	}

	@Test
	public void mensajesPutThePrefix() throws Exception {
		start();
		Mensajes.Consola("a");
		// No world is needed just to send a message.
		Mensajes.Jugador(new Player("Alex", null), "b");
		Mensajes.NoConsola(Bukkit.getConsoleSender());
		Mensajes.NoPermiso(Bukkit.getConsoleSender());
		assertEquals("[CONSOLE] " + PREFIX + "a\n[Alex] " + PREFIX + "b\n[CONSOLE] " + PREFIX + "§cOnly players can use this.\n[CONSOLE] " + PREFIX + "§cYou do not have permission.\n", type());
	}

	@Test
	public void stopDisablesThePlugin() throws Exception {
		start();
		// Lines after stop are never read, so only the disable message is printed.
		server.run(new BufferedReader(new StringReader("stop\nSam /ti\n")));
		assertEquals("[ CyroRel ] - Plugin CyroRel successfully disable\n", type());
	}
}
