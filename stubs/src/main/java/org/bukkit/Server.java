package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server, which cannot be had here. It reads plugin.yml from the class path, enables the main class
 * named there with the working directory as the server folder, then takes one action a line from standard input:
 * {@code join NAME [PERMISSION ...]}, {@code chat NAME MESSAGE...}, {@code command NAME|console LABEL [ARG ...]} and
 * {@code quit NAME}. At the end of input it disables the plug-in.
 */
public class Server {
	/**
	 * Bukkit's Server is an interface; this class keeps the state that Bukkit hands out and drives
	 * the plug-in itself.
	 */
	final PluginManager pluginManager = new PluginManager();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	final List<Player> onlinePlayers = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		Bukkit.setServer(new Server());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				act(line.trim().split(" +"), plugin, commands);
			}
		}
		plugin.onDisable();
	}

	/** A player with these permission nodes comes online: he is added before his join event goes out. */
	public static PlayerJoinEvent join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		Bukkit.getOnlinePlayers().add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	/** The chat line that others see. */
	public static String chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		Bukkit.getPluginManager().callEvent(event);
		// Formats with the plain name, where a real server uses the player's display name.
		return String.format(event.getFormat(), player.getName(), event.getMessage());
	}

	/** The quit message; the player goes offline after his quit event. */
	public static String quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		Bukkit.getPluginManager().callEvent(event);
		Bukkit.getOnlinePlayers().remove(player);
		return event.getQuitMessage();
	}

	private static void act(String[] words, JavaPlugin plugin, Map<String, Map<String, Object>> commands) {
		if (words.length < 2) {
			System.out.println("Expected: join|chat|command|quit NAME ...");
			return;
		}
		String action = words[0];
		String name = words[1];
		List<String> rest = Arrays.asList(words).subList(2, words.length);
		if (action.equals("join")) {
			System.out.println(join(name, rest.toArray(new String[0])).getJoinMessage());
			for (Player online : Bukkit.getOnlinePlayers()) {
				Team team = online.getScoreboard().getEntryTeam(online.getName());
				System.out.println("  " + online.getName() + ": tab '" + online.getPlayerListName() + "', team "
						+ (team == null ? "none" : team.getName() + " '" + team.getPrefix() + "'"));
			}
			return;
		}
		if (!List.of("chat", "command", "quit").contains(action)) {
			System.out.println("Unknown action: " + action);
			return;
		}
		Player player = Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
		CommandSender console = System.out::println;
		CommandSender sender = action.equals("command") && name.equals("console") ? console : player;
		if (sender == null) {
			System.out.println(name + " is not online");
		} else if (action.equals("chat")) {
			System.out.println(chat(player, String.join(" ", rest)));
		} else if (action.equals("quit")) {
			System.out.println(quit(player));
		} else if (rest.isEmpty() || !commands.containsKey(rest.get(0))) {
			System.out.println("Unknown command");
		} else {
			String label = rest.get(0);
			if (!plugin.onCommand(sender, new Command(label), label, rest.subList(1, rest.size()).toArray(new String[0]))) {
				System.out.println(commands.get(label).get("usage"));
			}
			if (sender == player) {
				player.getMessages().forEach(System.out::println);
				player.getMessages().clear();
			}
		}
	}
}
