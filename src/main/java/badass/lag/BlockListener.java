/*
 * Cancels block breaks and block placements while the value from Ticks.getTPS() is at or below the
 * "TicksControl.Blocks" config number. When "Messages.Enabled" is set, the player gets the
 * "&"-coded "Messages.Blocks" text, and when "Debug" is set a line goes to the console; both
 * handlers share that threshold and message.
 */
package badass.lag;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener {

	Main main;

	public BlockListener(Main plugin) {
		main = plugin;
	}

	@EventHandler
	public void onBlockLag(BlockBreakEvent e) {
		Player p = e.getPlayer();
		main.saveConfig();
		// The comparison is inclusive: with a threshold of 15.0, a reading of exactly 15.0 already
		// cancels the break.
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.Blocks")) {
			e.setCancelled(true);
			if (main.getConfig().getBoolean("Messages.Enabled")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.Blocks")));
			}
			if(main.getConfig().getBoolean("Debug")) {
				System.out.print(">> Break cancelled due to low TPS <<");
			}
		}
	}

	@EventHandler
	public void onPlaceLag(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		main.saveConfig();
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.Blocks")) {
			e.setCancelled(true);
			if (main.getConfig().getBoolean("Messages.Enabled")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.Blocks")));
			}
			if (main.getConfig().getBoolean("Debug")) {
				System.out.print(">> Place cancelled due to low TPS <<");
			}
		}
	}
}
