// Bukkit API stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		// The onCommand result is ignored; Bukkit sends the usage message on false.
		executor.onCommand(sender, this, label, args);
	}
}
