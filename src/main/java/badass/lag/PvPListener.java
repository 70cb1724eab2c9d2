/*
 * Cancels damage while Ticks.getTPS() is at or below a threshold: "TicksControl.AllDamage" for any
 * damage, "TicksControl.EntityDamagedByEntity" for hits from an entity. No player message is sent.
 */
package badass.lag;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class PvPListener implements Listener {

	Main main;

	public PvPListener(Main plugin) {
		main = plugin;
	}

	@EventHandler
	public void onAllDamage(EntityDamageEvent e) {
		main.saveConfig();
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.AllDamage")) {
			e.setCancelled(true);
	if (main.getConfig().getBoolean("Debug")) {
		System.out.print(">> Hit cancelled due to low TPS <<");
	}
		}
	}

	/**
	 * This event subclasses EntityDamageEvent, so an entity hit also reaches onAllDamage and is
	 * cancelled once either threshold is met.
	 */
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		main.saveConfig();
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.EntityDamagedByEntity")) {
			e.setCancelled(true);
	if (main.getConfig().getBoolean("Debug")) {
		System.out.print(">> Entity damage cancelled due to low TPS <<");
	}
		}
	}

}
