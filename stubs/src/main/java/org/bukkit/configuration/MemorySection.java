// Bukkit API stand-in: values read by dotted paths such as THOR_ITEM.NAME.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class MemorySection {
	protected Map<?, ?> values = new LinkedHashMap<>();

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	/**
	 * No defaults are consulted, unlike Bukkit's getString.
	 */
	public String getString(String path) {
		final Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		final Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
