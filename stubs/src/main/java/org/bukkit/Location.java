// Stand-in for the Bukkit server.
package org.bukkit;

public class Location {

	private final Chunk chunk = new Chunk();

	public Chunk getChunk() {
		return chunk;
	}
}
