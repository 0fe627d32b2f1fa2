/*
 * Static helpers that send text to the console or to a sender, each prefixed with the configured
 * GENERAL_PREFIX read through Main.CONFIG; NoConsola and NoPermiso send fixed configured messages.
 */
package CyroRel.Utilidades;

import CyroRel.Principal.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mensajes {

	public static void Consola (String Texto)	{
		Bukkit.getConsoleSender().sendMessage(Main.CONFIG("GENERAL_PREFIX") + Texto);
	}
	
	public static void Jugador (Player Jugador, String Texto)	{
		Jugador.sendMessage(Main.CONFIG("GENERAL_PREFIX") + Texto);
	}
	
	public static void NoConsola (CommandSender sender)	{
		sender.sendMessage(Main.CONFIG("GENERAL_PREFIX") + Main.CONFIG("NO_CONSOLE"));		
	}
	
	/**
	 * Called by the command executor when a player lacks the reload or give permission.
	 */
	public static void NoPermiso (CommandSender sender)	{
		sender.sendMessage(Main.CONFIG("GENERAL_PREFIX") + Main.CONFIG("NO_PERMISSION"));
	}	
	
}
