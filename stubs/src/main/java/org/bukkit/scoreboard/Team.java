package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

/**
 * Stand-in for the server API's team on a scoreboard: a name, a prefix, and the names it holds.
 */
public class Team {
	private final String name;
	private final Scoreboard scoreboard;
	private String prefix = "";

	Team(String name, Scoreboard scoreboard) {
		this.name = name;
		this.scoreboard = scoreboard;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(Player player) {
		addEntry(player.getName());
	}

	/** Moves the name onto this team: a name is on one team of a board at a time. */
	public void addEntry(String entry) {
		scoreboard.entryTeams.put(entry, this);
	}
}
