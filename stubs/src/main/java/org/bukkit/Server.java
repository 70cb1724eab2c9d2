// Stand-in for the Bukkit server: loads plugins, ticks, and turns console lines into events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private static final Map<String, String> EVENTS = Map.of("break", "block.BlockBreak",
			"place", "block.BlockPlace", "chat", "player.AsyncPlayerChat",
			"command", "player.PlayerCommandPreprocess", "quit", "player.PlayerQuit",
			"kick", "player.PlayerKick", "weather", "weather.WeatherChange", "damage", "entity.EntityDamage",
			"hit", "entity.EntityDamageByEntity", "spawn", "entity.EntitySpawn");

	private record Task(Runnable task, long first, long period) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private long tick;
	private long lag;
	private boolean running = true;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			server.load(jar);
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		while (server.running) {
			server.tick();
			while (console.ready()) {
				server.run(console.readLine());
			}
		}
	}

	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.enable(this, new File(jar.getParentFile(), description.get("name") + "/config.yml").toPath());
		return plugin;
	}

	/**
	 * Returns the server itself; Bukkit's getScheduler returns a separate BukkitScheduler.
	 */
	public Server getScheduler() {
		return this;
	}

	/**
	 * Returns the server itself; Bukkit's getPluginManager returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored and no id is returned; Bukkit returns an int task id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + delay, period));
	}

	/**
	 * Returns nothing; Bukkit's runTask returns a BukkitTask.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		scheduleSyncRepeatingTask(plugin, task, 1, Long.MAX_VALUE);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	public void tick() throws InterruptedException {
		tick++;
		for (Task task : tasks) {
			if (tick >= task.first && (tick - task.first) % task.period == 0) {
				task.task.run();
			}
		}
		Thread.sleep(50 + lag);
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("lag")) {
			lag = Long.parseLong(words[1]);
		} else if (words[0].equals("stop")) {
			running = false;
		} else {
			Event event = (Event) Class.forName("org.bukkit.event." + EVENTS.get(words[0]) + "Event").getConstructor().newInstance();
			if (words.length > 1) {
				event.player = players.computeIfAbsent(words[1], Player::new);
			}
			for (Method method : handlers.keySet()) {
				if (method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(handlers.get(method), event);
				}
			}
			System.out.println(words[0] + (event.cancelled ? " cancelled" : " not cancelled"));
			if (words[0].matches("quit|kick")) {
				boolean loaded = players.remove(words[1]).getLocation().getChunk().loaded;
				System.out.println(words[1] + "'s chunk " + (loaded ? "still loaded" : "unloaded"));
			}
		}
	}
}
