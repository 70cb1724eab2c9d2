// Stand-in for the Bukkit server.
package org.bukkit.event.entity;

public class EntitySpawnEvent extends org.bukkit.event.Event {
}
