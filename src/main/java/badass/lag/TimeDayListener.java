/*
 * Cancels weather changes while Ticks.getTPS() is at or below "TicksControl.Weather", with only a
 * console line when "Debug" is set and no player message.
 */
package badass.lag;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class TimeDayListener implements Listener {

	Main main;

	public TimeDayListener(Main plugin) {
		main = plugin;
	}

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		main.saveConfig();
		if (Ticks.getTPS() <= main.getConfig().getDouble("TicksControl.Weather")) {
			e.setCancelled(true);
	if (main.getConfig().getBoolean("Debug")) {
		System.out.print(">> Weather change cancelled due to low TPS <<");
	}
		}
	}
}
