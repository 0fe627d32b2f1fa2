package CyroRel.Comandos;

import CyroRel.Principal.Main;
import CyroRel.Utilidades.Mensajes;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Executor for /cyrorel, also reached through the "ti" label; only players are handled, and other
 * senders get no reply.
 */
public class ComandoMartilloThor  implements CommandExecutor {
	
	Main plugin;
	public ComandoMartilloThor(Main TI)	{
		this.plugin = TI;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		/*
		 * Comprueba si es un Jugador y si se ingresa el comando.
		 */	
		if (sender instanceof Player && sender != null && cmd != null)	{
			
			final Player p = (Player) sender;
			
			// Case-insensitive match on either the registered command name or the typed label
			// "ti".
			if (cmd.getName().equalsIgnoreCase("cyrorel") || label.equalsIgnoreCase("ti"))	{
				
				/*
				 * Mensaje para / en general
				 */
					
				if (args.length == 0)	{
					AyudaDelPlugin(p);
					return true;
				}
					
				/*
				/ Comando que envía el Thor Item
				 */
				if (args.length == 1)	{
					// Reload checks the permission on sender and give checks it on p; here both
					// are the same player.
					if (args[0].equalsIgnoreCase("reload"))	{
						if (sender.hasPermission("ti.command.reload")) {
							sender.sendMessage(Main.CONFIG("GENERAL_PREFIX") + Main.CONFIG("MESSAGE_RELOADED"));
							// The confirmation is built before reloading, so its text comes from
							// the configuration loaded before this call.
							Main.CargarArchivos();
						} else Mensajes.NoPermiso(sender);						
						return true;
					}
					
					else if (args[0].equalsIgnoreCase("give"))	{
						if (p.hasPermission("ti.command.give")) {
							// The item is added first, and the message is sent after it.
							MartilloCyroRel(p);
							p.sendMessage(Main.CONFIG("GENERAL_PREFIX") + Main.CONFIG("THOR_MESSAGES.GIVE_ITEM"));	
						} else Mensajes.NoPermiso(sender);
						return true;
					}
					
					else if (args[0].equalsIgnoreCase("about"))	{
						// The about subcommand needs no permission.
						InformaciónDelPlugin(p);
						return true;
					}	
				}
			}	
		}
				
	return false;		
	}
	 
	/* 
	 * Esta parte de código muetra la información del plugin.
	 */
	private void InformaciónDelPlugin (Player Jugador) {
		
		// Callers pass the sender cast to Player, so this only fires if called elsewhere with
		// null.
		if (Jugador == null)	{
			
			throw new IllegalArgumentException("Send 'information' [player] is null...");
			
		}
		
		Jugador.sendMessage("§a▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃");
		Jugador.sendMessage("§b● §7Plugin Name: §6CyroRel");		
		Jugador.sendMessage("§b● §7Description: §cCreate thunder with Thor's hammer!");
		Jugador.sendMessage("§b● §7Author: §cExampleAuthor §f| §7Skype: §cexample_author");
		Jugador.sendMessage("§b● §7Plugin Version: §c1.0.0");
		Jugador.sendMessage("§b● §7Spigot: §9§mhttps://author.example/profile");
		Jugador.sendMessage("§7If I served or you like, rated 5 star or donate $$$ :)");
		Jugador.sendMessage("§a▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃▃");
		
	}
	
	/* 
	 * Esta parte de código muestra ala ayuda del plguin.
	 */
	private void AyudaDelPlugin(Player Jugador) {
		
		if (Jugador == null)	{
			
			throw new IllegalArgumentException("Send 'information' [player] is null...");
			
		}
		
		Jugador.sendMessage("§b● §c/ti §f- §7Main command.");
		Jugador.sendMessage("§b● §c/ti <about> §f- §7Information about the plugin.");
		Jugador.sendMessage("§b● §c/ti <reload> §f- §7Reload the plugin.");
		Jugador.sendMessage("§b● §c/ti <give> §f- §7Receive the thor item.");
		
	}
	
	/* 
	 * Esta parte de código manda el ItemThor.
	 */
	private void MartilloCyroRel (Player Jugador)	{
		
		/* 
		 * Esta parte de código muestra las configuraciones del Thor Item
		 */
		ItemStack CyroRel = new ItemStack(Material.IRON_AXE); //Crea el arma.
		// Meta of a fresh iron axe; the lore holds one line, taken from THOR_ITEM.LORE.
		ItemMeta CyroRelMeta = CyroRel.getItemMeta();
		ArrayList<String> CyroRelLore = new ArrayList<String>();
		
		CyroRelMeta.setDisplayName(Main.CONFIG("THOR_ITEM.NAME")); // Coloca nombre del arma.
		CyroRelLore.add(Main.CONFIG("THOR_ITEM.LORE")); // Coloca mensaje abajo del nombre del arma.
		CyroRelMeta.setLore(CyroRelLore);
		CyroRel.setItemMeta(CyroRelMeta);
		
		
		/* 
		 * Esta parte de código manda el ItemThor al Jugador.
		 */
		Jugador.getInventory().addItem(CyroRel); //Coloca al Jugador.
		
	}
	
}
