package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for the server API's chat event. The line others see is {@code String.format(format, name, message)}.
 */
public class AsyncPlayerChatEvent extends PlayerEvent {
	private final String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		// Stored unchecked; Bukkit tries the format first and throws on a bad one.
		this.format = format;
	}
}
