// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;

public class JavaPlugin {

	private Server server;
	private Path configFile;
	private String defaults;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void enable(Server server, Path configFile) throws IOException {
		this.server = server;
		this.configFile = configFile;
		Files.createDirectories(configFile.getParent());
		defaults = new String(getClass().getClassLoader().getResourceAsStream("config.yml").readAllBytes());
		config = new FileConfiguration(defaults, Files.exists(configFile) ? Files.readString(configFile) : "{}");
		onEnable();
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		if (Files.notExists(configFile)) {
			save(defaults);
		}
	}

	public void saveConfig() {
		save(config.dump());
	}

	private void save(String text) {
		try {
			Files.writeString(configFile, text);
		} catch (IOException e) {
			// A failed write is thrown here; Bukkit's saveConfig logs it and returns.
			throw new UncheckedIOException(e);
		}
	}
}
