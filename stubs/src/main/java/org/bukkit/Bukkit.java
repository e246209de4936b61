package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Stand-in for the server API's entry point: hands out the parts of the one running server.
 */
public final class Bukkit {
	private static Server server = new Server();

	private Bukkit() {
	}

	public static void setServer(Server server) {
		// Replaceable here; Bukkit refuses a second server.
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}

	/** The players online now: the server adds a player before his join event and removes him after his quit event. */
	public static Collection<Player> getOnlinePlayers() {
		return server.onlinePlayers;
	}
}
