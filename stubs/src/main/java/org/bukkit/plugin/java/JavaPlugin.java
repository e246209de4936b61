package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server API's base class of a plug-in.
 */
public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/**
	 * Copies the config.yml bundled in the plug-in to plugins/NAME/config.yml under the working directory, NAME being the
	 * name in plugin.yml, unless a file is there already.
	 */
	public void saveDefaultConfig() {
		ClassLoader loader = getClass().getClassLoader();
		try (InputStream description = loader.getResourceAsStream("plugin.yml");
				InputStream config = loader.getResourceAsStream("config.yml")) {
			Map<String, Object> values = new Yaml().load(description);
			Path file = Path.of("plugins", (String) values.get("name"), "config.yml");
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(config, file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
