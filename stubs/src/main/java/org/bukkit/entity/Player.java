// Stand-in for the Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {

	private final String name;
	private final Location location = new Location();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints to standard output; Bukkit sends the message to the player.
	 */
	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
