// Bukkit API stand-in: the file is YAML, read and written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends MemorySection {
	public void load(File file) throws IOException {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			final Map<?, ?> loaded = new Yaml().load(in);
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		}
	}

	/**
	 * Parent folders are not created here, as Bukkit's save does first.
	 */
	public void save(File file) throws IOException {
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(values, out);
		}
	}
}
