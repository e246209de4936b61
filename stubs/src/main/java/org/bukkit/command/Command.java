package org.bukkit.command;

/**
 * Stand-in for the server API's command: a command declared in plugin.yml, known by its name.
 */
public class Command {
	private final String name;

	/**
	 * Public and concrete here; Bukkit's Command is abstract.
	 */
	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
