/*
 * Hands the player from each quit or kick event to Main.unLoadChunks, which unloads the chunk at
 * their current location when "UnloadChunks" is enabled.
 */
package badass.lag;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerMoveEntityCheck implements Listener {

	Main main;

	public PlayerMoveEntityCheck(Main plugin) {
		main = plugin;
	}

	@EventHandler
	public void onQuitEvent(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		main.unLoadChunks(p);
	}

	@EventHandler
	public void onKickEvent(PlayerKickEvent e) {
		Player p = e.getPlayer();
		main.unLoadChunks(p);
	}
}
