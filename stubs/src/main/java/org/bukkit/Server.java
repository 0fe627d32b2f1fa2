// Bukkit server stand-in: loads the plugin that plugin.yml names, enables it and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in)));
		System.exit(0); // The plugin's Timer threads would keep the JVM alive.
	}

	/** Enables the plugin, with its data folder in the given plugins folder. */
	@SuppressWarnings("unchecked")
	public static Server start(File plugins) throws Exception {
		final Server server = Bukkit.server = new Server();
		final Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		// Maps each plugin.yml command and its aliases; here every command must list aliases.
		for (Map.Entry<String, Map<String, List<String>>> declared : ((Map<String, Map<String, List<String>>>) yml.get("commands")).entrySet()) {
			final PluginCommand command = new PluginCommand(declared.getKey());
			server.commands.put(declared.getKey(), command);
			for (String alias : declared.getValue().get("aliases")) server.commands.put(alias, command);
		}
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server.plugin.initialize(server, new File(plugins, (String) yml.get("name")));
		server.plugin.onEnable();
		return server;
	}

	/** Takes console lines until "stop" or the end of input, then disables the plugin. */
	public void run(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				console(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	/** "op NAME", "NAME /LABEL ARGS..." ("console" is the console) or "NAME click". */
	public void console(String line) throws Exception {
		final String[] words = line.trim().split("\\s+");
		if (words.length < 2) return;
		final boolean op = words[0].equals("op");
		// Players are made on first mention and kept, so op status persists between lines.
		final CommandSender sender = words[0].equals("console") ? console : players.computeIfAbsent(words[op ? 1 : 0], name -> new Player(name, world));
		// Non-slash words get looked up too; the result is used only for lines starting with /.
		final PluginCommand command = commands.get(words[1].substring(1).toLowerCase());
		if (op) sender.op = true;
		else if (words[1].equals("click") && sender instanceof Player) {
			// Always RIGHT_CLICK_AIR with the first inventory item; Bukkit reports the real click
			// and held item.
			pluginManager.callEvent(new PlayerInteractEvent((Player) sender, Action.RIGHT_CLICK_AIR, ((Player) sender).getInventory().getItemInHand()));
		} else if (words[1].startsWith("/") && command != null) {
			command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else System.out.println("Unknown: " + line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
