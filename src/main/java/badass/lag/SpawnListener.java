/*
 * Cancels every entity spawn while Ticks.getTPS(100) is at or below "TicksControl.Spawn"; unlike
 * the other listeners it passes an argument to getTPS and has no player to message.
 */
package badass.lag;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class SpawnListener implements Listener {

	Main main;

	public SpawnListener(Main plugin) {
		main = plugin;
	}

	@EventHandler
	public void onMobSpawn(EntitySpawnEvent e) {
		 main.saveConfig();
		 if(Ticks.getTPS(100) <= this.main.getConfig().getDouble("TicksControl.Spawn")) {
		   e.setCancelled(true);
	if (main.getConfig().getBoolean("Debug")) {
		System.out.print(">> Spawn cancelled due to low TPS <<");
	}
		 }
	}
}
