// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object values;
	private final Object withDefaults;
	private boolean copyDefaults;

	FileConfiguration(String defaults, String values) {
		this.values = new Yaml().load(values);
		withDefaults = merge(new Yaml().load(defaults), this.values);
	}

	/**
	 * Returns this configuration, not a Bukkit options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * A non-string value throws ClassCastException here; Bukkit returns its toString().
	 */
	public String getString(String path) {
		return (String) get(path);
	}

	String dump() {
		return new Yaml().dump(copyDefaults ? withDefaults : values);
	}

	private Object get(String path) {
		Object value = withDefaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}

	private static Object merge(Object defaults, Object value) {
		if (!(defaults instanceof Map<?, ?> map && value instanceof Map<?, ?> given)) {
			return value == null ? defaults : value;
		}
		Map<Object, Object> merged = new LinkedHashMap<>(map);
		given.forEach((key, entry) -> merged.put(key, merge(merged.get(key), entry)));
		return merged;
	}
}
