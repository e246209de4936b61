/*
 * Tests the rank plug-in's Main against the stub server. Before each test a new Server is
 * installed and the plugins folder is wiped. As a result, onEnable registers its handlers on an
 * empty plug-in manager and writes the bundled config afresh. The join, chat and quit helpers of
 * Server fire events through those handlers. The tests then check the resulting messages, tab-list
 * names and scoreboard teams, with rank1 and rank2 named by their permission nodes.
 */
package de.norralor.ranksystem;

import static org.bukkit.Server.chat;
import static org.bukkit.Server.join;
import static org.bukkit.Server.quit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.norralor.ranksystem.rank.RankListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs in the scratch server folder target/test-server, with the bundled config.yml. */
class MainTest {
	/**
	 * Relative to the working directory, the same layout JavaPlugin.saveDefaultConfig writes to.
	 */
	private static final Path CONFIG = Path.of("plugins", "RankSystem", "config.yml");
	private static final String RANK1 = "ranksystem.rank1";

	private final Main main = new Main();

	@BeforeEach
	void startServer() throws IOException {
		// A new server drops the handlers that earlier tests registered, so each event reaches one
		// set of handlers; it also empties the online list and the main board.
		Bukkit.setServer(new Server());
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Reverse order visits files before their folders, since a folder can only be
				// deleted once it is empty.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
	}

	@Test
	void enableWritesTheBundledConfigOnceAndReadsIt() throws IOException {
		main.onEnable();
		try (InputStream bundled = Main.class.getClassLoader().getResourceAsStream("config.yml")) {
			assertEquals(new String(bundled.readAllBytes()), Files.readString(CONFIG));
		}
		assertEquals("&a+ ", Main.cfg.getString("chatj"));

		// The file now exists, so the next enable must leave it as it is and read this text into
		// Main.cfg.
		Files.writeString(CONFIG, "chatj: 'edited'\n");
		new Main().onEnable();
		assertEquals("chatj: 'edited'\n", Files.readString(CONFIG));
		assertEquals("edited", Main.cfg.getString("chatj"));
	}

	@Test
	void joinShowsTheRankInTheMessageAndTabList() {
		main.onEnable();
		PlayerJoinEvent event = join("Steve", RANK1);
		assertEquals("§a+ §4[Rank1] Steve", event.getJoinMessage());
		assertEquals("§4[Rank1] Steve", event.getPlayer().getPlayerListName());
	}

	@Test
	void eachJoinGivesEveryoneAFreshBoardWithRankTeams() {
		main.onEnable();
		Player steve = join("Steve", RANK1).getPlayer();
		Scoreboard first = steve.getScoreboard();
		Player alex = join("Alex", "ranksystem.rank2").getPlayer();
		Scoreboard board = alex.getScoreboard();
		// Alex's join replaced the board Steve had from his own join.
		assertNotSame(first, board);
		assertNotSame(Bukkit.getScoreboardManager().getMainScoreboard(), board);
		// Each join shows one new board to every online player, including those already on.
		assertSame(board, steve.getScoreboard());
		assertEquals("00000Rank", board.getEntryTeam("Steve").getName());
		assertEquals("§4[Rank1] ", board.getEntryTeam("Steve").getPrefix());
		assertEquals("00001Rank", board.getEntryTeam("Alex").getName());
		assertEquals("§c[Rank2] ", board.getEntryTeam("Alex").getPrefix());
	}

	@Test
	void chatLineIsPrefixNameLayoutAndMessage() {
		main.onEnable();
		Player steve = join("Steve", RANK1).getPlayer();
		assertEquals("§4[Rank1] Steve§7: §fhi all", chat(steve, "hi all"));
		// The message has to reach String.format as the %2$s argument; if it were put into the
		// format itself, the lone % would make formatting throw.
		assertEquals("§4[Rank1] Steve§7: §f100% sure", chat(steve, "100% sure"));
	}

	@Test
	void quitShowsTheRankInTheMessage() {
		main.onEnable();
		Player steve = join("Steve", RANK1).getPlayer();
		assertEquals("§c- §4[Rank1] Steve", quit(steve));
	}

	@Test
	void permissionCheckAnswersWhetherThePlayerHoldsTheNode() {
		main.onEnable();
		Player steve = join("Steve", RANK1).getPlayer();
		Command command = new Command("permissioncheck");
		assertTrue(main.onCommand(steve, command, "permissioncheck", new String[] {RANK1}));
		assertTrue(main.onCommand(steve, command, "permissioncheck", new String[] {"other.node"}));
		// Player records each sendMessage call in order, so these are the two answers.
		assertEquals(List.of("true", "false"), steve.getMessages());

		// Both calls must return false: one passes no node to check, the other has a sender that
		// is not a player. Neither call may send Steve a message.
		assertFalse(main.onCommand(steve, command, "permissioncheck", new String[0]));
		assertFalse(main.onCommand(message -> { }, command, "permissioncheck", new String[] {RANK1}));
		assertEquals(2, steve.getMessages().size());
	}

	@Test
	void onNameTagPutsThePlayerInTeamROnTheMainBoardForEveryone() {
		main.onEnable();
		Player steve = join("Steve", RANK1).getPlayer();
		Player alex = join("Alex").getPlayer();
		Scoreboard mainBoard = Bukkit.getScoreboardManager().getMainScoreboard();
		RankListener listener = new RankListener();
		// Both players end up on the main board, not on fresh boards.
		listener.onNameTag(steve, "[VIP] ");
		Team team = mainBoard.getTeam("[VIP] ");
		assertEquals("[VIP] ", team.getPrefix());
		assertSame(team, mainBoard.getEntryTeam("Steve"));
		assertSame(mainBoard, steve.getScoreboard());
		assertSame(mainBoard, alex.getScoreboard());

		listener.onNameTag(alex, "[VIP] ");
		assertSame(team, mainBoard.getEntryTeam("Alex"));
		assertSame(team, mainBoard.getEntryTeam("Steve"));
	}

	@Test
	void firstMatchingRankWinsAndRank20IsTheFallback() {
		main.onEnable();
		// Steve holds both nodes, and rank1 must be chosen.
		Player both = join("Steve", RANK1, "ranksystem.rank2").getPlayer();
		// With no permissions, the fallback rank applies.
		PlayerJoinEvent none = join("Alex");
		Player alex = none.getPlayer();
		assertEquals("§4[Rank1] Steve", both.getPlayerListName());
		assertEquals("00000Rank", both.getScoreboard().getEntryTeam("Steve").getName());

		assertEquals("§a+ §7[Rank20] Alex", none.getJoinMessage());
		assertEquals("§7[Rank20] Alex", alex.getPlayerListName());
		Team team = alex.getScoreboard().getEntryTeam("Alex");
		assertEquals("10000Rank", team.getName());
		assertEquals("§7[Rank20] ", team.getPrefix());
		assertEquals("§7[Rank20] Alex§7: §fhi", chat(alex, "hi"));
		assertEquals("§c- §7[Rank20] Alex", quit(alex));
	}
}
