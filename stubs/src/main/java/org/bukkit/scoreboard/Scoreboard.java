package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the server API's scoreboard: its teams by name, and the one team that holds each name.
 */
public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<>();
	final Map<String, Team> entryTeams = new HashMap<>();

	/** The team with this name, or null when there is none. */
	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** Throws IllegalArgumentException when the name is taken. */
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team " + name + " exists already");
		}
		Team team = new Team(name, this);
		teams.put(name, team);
		return team;
	}

	/** The team that holds this name, or null when there is none. */
	public Team getEntryTeam(String entry) {
		return entryTeams.get(entry);
	}
}
