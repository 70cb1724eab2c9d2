// Stand-in for the Bukkit server.
package org.bukkit.event.player;

public class PlayerQuitEvent extends org.bukkit.event.Event {
}
