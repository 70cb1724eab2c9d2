// Stand-in for the Bukkit server.
package org.bukkit;

public class Chunk {

	boolean loaded = true;

	public void unload() {
		loaded = false;
	}
}
