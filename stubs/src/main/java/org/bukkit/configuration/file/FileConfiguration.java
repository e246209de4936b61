package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Stand-in for the server API's file configuration: the top-level values of a configuration file.
 */
public abstract class FileConfiguration {
	private final Map<String, Object> values;

	protected FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/** The value under the key as text, or null when there is none. */
	public String getString(String key) {
		// Top-level keys only; Bukkit reads a dotted key as a nested path.
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
