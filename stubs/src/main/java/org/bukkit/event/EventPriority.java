package org.bukkit.event;

/**
 * Stand-in for the server API's handler priorities, in the order the handlers run.
 */
public enum EventPriority {
	/**
	 * Only two of Bukkit's six priorities; their order matches.
	 */
	NORMAL, HIGHEST
}
