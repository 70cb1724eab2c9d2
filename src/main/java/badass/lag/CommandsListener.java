/*
 * Cancels each player command, before the server runs it, while Ticks.getTPS() is at or below
 * "TicksControl.Commands", replying with "Messages.Commands" when messages are enabled.
 */
package badass.lag;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandsListener implements Listener {

	Main main;

	public CommandsListener(Main plugin) {
		main = plugin;
	}

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onCommandLag(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		main.saveConfig();
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.Commands")) {
			e.setCancelled(true);
			if (main.getConfig().getBoolean("Messages.Enabled")) {
				// The BungeeCord ChatColor used here turns "&" codes into section-sign colour
				// codes the same way as the Bukkit one.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.Commands")));
			}
			if (main.getConfig().getBoolean("Debug")) {
				System.out.print(">> Command cancelled due to low TPS <<");
			}
		}
	}
}
