/*
 * Ends a player's hammer cooldown by removing the player from MartilloDeThor.MartilloList once
 * THOR_ITEM.COOLDOWN seconds pass.
 */
package CyroRel.Utilidades;

import CyroRel.Eventos.MartilloDeThor;
import CyroRel.Principal.Main;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.entity.Player;

public class TiempoDeEspera {
	
	public static void TiempoDeMartillo(final Player Jugador) {
		final TimerTask Acción = new TimerTask()	{
			@Override
			public void run()	{
				MartilloDeThor.MartilloList.remove(Jugador);
			}

		};
		final Timer Tiempo = new Timer();
		// Seconds become milliseconds, e.g. a cooldown of 5 gives a 5000 ms delay; each call
		// starts its own Timer.
		Tiempo.schedule(Acción , Main.Configuración.getInt("THOR_ITEM.COOLDOWN")*1000);
	}

}
