/*
 * Cancels chat messages while Ticks.getTPS() is at or below "TicksControl.Chat", replying with
 * "Messages.Chat" when messages are enabled.
 */
package badass.lag;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MessageListener implements Listener {

	Main main;

	public MessageListener(Main plugin) {
		main = plugin;
	}

	@EventHandler
	public void ChatLag(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Chat events can arrive off the main server thread, so runTask defers the config save to
		// the main thread on a later tick instead of running it here.
		main.getServer().getScheduler().runTask(main, main::saveConfig);
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.Chat")) {
			e.setCancelled(true);
			if (main.getConfig().getBoolean("Messages.Enabled")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.Chat")));
			}
			if (main.getConfig().getBoolean("Debug")) {
				System.out.print(">> Message cancelled due to low TPS <<");
			}
		}
	}
}
