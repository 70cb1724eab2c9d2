// Stand-in for the Bukkit server.
package org.bukkit.event.weather;

public class WeatherChangeEvent extends org.bukkit.event.Event {
}
