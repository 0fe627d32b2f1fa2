package CyroRel.Eventos;

import CyroRel.Principal.Main;
import CyroRel.Utilidades.TiempoDeEspera;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MartilloDeThor implements Listener {
	
	/*
	 * Jugadores que esperan el tiempo de espera del martillo.
	 */
	public static ArrayList<Player> MartilloList = new ArrayList<Player>();
	
	@EventHandler
	public void UsarMartillo(PlayerInteractEvent e)	{
		
		final Player p = e.getPlayer();
		final ItemStack Martillo = e.getItem();
		
		/*
		 * Solo clic derecho con el martillo de Thor y fuera del tiempo de espera.
		 */
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (Martillo == null || Martillo.getType() != Material.IRON_AXE || MartilloList.contains(p)) return;
		if (!Main.CONFIG("THOR_ITEM.NAME").equals(Martillo.getItemMeta().getDisplayName())) return;
		
		p.getWorld().strikeLightning(p.getTargetBlock(null, 100).getLocation()); // Rayo donde mira el jugador.
		MartilloList.add(p);
		TiempoDeEspera.TiempoDeMartillo(p);
	}
	
}
