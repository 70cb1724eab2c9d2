/*
 * Starts the Ticks task, registers seven listeners that each cancel one kind of event under a
 * configured tick-rate threshold, and writes the default config. The quit and kick listener calls
 * back into unLoadChunks, and every listener keeps this plugin to read its config.
 */
package badass.lag;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	// Load
	public void onEnable() {
		System.out.print(">> BadassAntiLag Loading <<");

		// Scheduler
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Ticks(), 100L, 1L);

		// Listeners
		this.getServer().getPluginManager().registerEvents(new CommandsListener(this), this);
		this.getServer().getPluginManager().registerEvents(new TimeDayListener(this), this);
		this.getServer().getPluginManager().registerEvents(new MessageListener(this), this);
		this.getServer().getPluginManager().registerEvents(new PvPListener(this), this);
		this.getServer().getPluginManager().registerEvents(new SpawnListener(this), this);
		this.getServer().getPluginManager().registerEvents(new BlockListener(this), this);
		this.getServer().getPluginManager().registerEvents(new PlayerMoveEntityCheck(this), this);
		
		// Config File
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();	
		System.out.print(">> BadassAntiLag Loaded <<");
	}

	/**
	 * Unloads the chunk a player logs off in, if "UnloadChunks" is enabled.
	 * 
	 * @param p the player who disconnected
	 */
	public void unLoadChunks(Player p) {
		Location loc = p.getLocation();
		Chunk chunk = loc.getChunk();
		if (this.getConfig().getBoolean("UnloadChunks")) {
			chunk.unload();
		}
		if (this.getConfig().getBoolean("Debug")) {
		System.out.print(">> "+p.getName()+"'s disconnect location chunk was unloaded <<");
		}
	}
}
