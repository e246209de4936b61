/*
 * Gives ranked players a configurable prefix in join and quit broadcasts, in the tab list and in
 * chat on a Bukkit server. Each event handler walks the same ordered permission nodes per1 to
 * per19, read from the shared static config cfg. The first node the player holds selects the
 * matching chat1 to chat19 prefix, and chat20 is used for players holding none. Join and quit wrap
 * that prefix and the name in the chatj or chatl text, while chat builds a format string from
 * prefix, name, chatlayout and the message. onNameTag separately puts players into scoreboard
 * teams whose prefix is the rank text, and every config value is looked up when each event fires.
 */
package de.norralor.ranksystem.rank;

import static de.norralor.ranksystem.Main.cfg;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class RankListener implements Listener {

	/**
	 * Puts the player into a team on the main scoreboard whose name is rank, and uses rank itself
	 * as that team's prefix. An existing team with that name is reused, so calling this again for
	 * the same rank does not register a duplicate team.
	 */
	public void onNameTag(Player p, String rank) {
		// Teams live on the main scoreboard because it is shared server-wide, so a team registered
		// here is visible to every player who is shown this board.
		Scoreboard score = Bukkit.getScoreboardManager().getMainScoreboard();
		// The lookup comes first because registerNewTeam throws IllegalArgumentException when the
		// board already has a team of that name.
		Team t = score.getTeam(rank);
		if(t == null) {
			t = score.registerNewTeam(rank);
		}
		// The prefix is set on every call, even for a reused team, and gets no colour translation
		// here. A rank of "&cAdmin" therefore becomes both the team name and the literal prefix
		// "&cAdmin".
		t.setPrefix(rank);
		t.addPlayer(p);
		// Every online player, not just p, is switched to the main scoreboard so they all see the
		// updated prefix. A player who was shown some other board loses it at this point.
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(score);
		}
	}

	
	/**
	 * Uses the default NORMAL priority, so listeners at higher priorities can still replace the
	 * join message set below.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// A new ScoreboardManager from this package, not the Bukkit interface of that name, is
		// built on each join. Its set() runs before the rank lookup, and no reference to it is
		// kept.
		ScoreboardManager scoreboardManager = new ScoreboardManager();
		scoreboardManager.set();
		Player p = e.getPlayer();
		
		// The permission nodes are read from the config on every join rather than cached, so the
		// per1 to per19 entries must be present. A missing key yields null for hasPermission.
		if (p.hasPermission(cfg.getString("per1"))) {	
			// The prefix and name are colour-translated first, then joined to chatj and translated
			// again. With chatj "&7[+] ", chat1 "&4Owner " and name Steve, the result is "§7[+]
			// §4Owner Steve". The second pass leaves the already converted § codes alone because
			// it only looks for '&'.
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat1") + p.getName())));
			// The tab-list name reuses the same prefix without the chatj text, giving "§4Owner
			// Steve" in the example above.
			p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat1") + p.getName()));
		} else
			if (p.hasPermission(cfg.getString("per2"))) {	
				e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat2") + p.getName())));
				p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat2") + p.getName()));
			} else
				if (p.hasPermission(cfg.getString("per3"))) {	
					e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat3") + p.getName())));
					p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' ,cfg.getString("chat3") + p.getName()));
				} else
					if (p.hasPermission(cfg.getString("per4"))) {	
						e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat4") + p.getName())));
						p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat4") + p.getName()));
					} else
						if (p.hasPermission(cfg.getString("per5"))) {	
							e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat5") + p.getName())));
							p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat5") + p.getName()));
						} else
							if (p.hasPermission(cfg.getString("per6"))) {	
								e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat6") + p.getName())));
								p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat6") + p.getName()));
							} else
								if (p.hasPermission(cfg.getString("per7"))) {	
									e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat7") + p.getName())));
									p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat7") + p.getName()));
								} else
									if (p.hasPermission(cfg.getString("per8"))) {	
										e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat8") + p.getName())));
										p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat8") + p.getName()));
									} else
										if (p.hasPermission(cfg.getString("per9"))) {	
											e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat9") + p.getName())));
											p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat9") + p.getName()));
										} else
											if (p.hasPermission(cfg.getString("per10"))) {	
												e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat10") + p.getName())));
												p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat10") + p.getName()));
											} else
												if (p.hasPermission(cfg.getString("per11"))) {	
													e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat11") + p.getName())));
													p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat11") + p.getName()));
												} else
													if (p.hasPermission(cfg.getString("per12"))) {	
														e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat12") + p.getName())));
														p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat12") + p.getName()));
													} else
														if (p.hasPermission(cfg.getString("per13"))) {	
															e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat13") + p.getName())));
															p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat13") + p.getName()));
														} else
															if (p.hasPermission(cfg.getString("per14"))) {	
																e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat14") + p.getName())));
																p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat14") + p.getName()));
															} else
																if (p.hasPermission(cfg.getString("per15"))) {	
																	e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat15") + p.getName())));
																	p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat15") + p.getName()));
																} else
																	if (p.hasPermission(cfg.getString("per16"))) {	
																		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat16") + p.getName())));
																		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat16") + p.getName()));
																	} else
																		if (p.hasPermission(cfg.getString("per17"))) {	
																			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat17") + p.getName())));
																			p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat17") + p.getName()));
																		} else
																			if (p.hasPermission(cfg.getString("per18"))) {	
																				e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat18") + p.getName())));
																				p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat18") + p.getName()));
																			} else
																				if (p.hasPermission(cfg.getString("per19"))) {	
																					e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat19") + p.getName())));
																					p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat19") + p.getName()));
																				} else
																					{	
																						e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatj") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat20") + p.getName())));
																						// The tab-list name follows the same fallback, so
																						// every joining player gets a tab-list name set,
																						// even without any rank node.
																						p.setPlayerListName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("chat20") +p.getName()));

																					}
	}
	/**
	 * HIGHEST runs after every lower-priority chat listener, so the format set here overrides
	 * theirs, and only MONITOR listeners run later. The event is asynchronous, so this body may
	 * run off the main server thread while it calls hasPermission and reads cfg.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// The player is read once and reused by each branch of the chain below.
		final Player p = e.getPlayer();
		// The message becomes part of the format string, so '%' must be escaped
		final String message = e.getMessage().replace("%", "%%");
		// Unlike join and quit, only the prefix is translated here and the player name is appended
		// raw. Colour codes at the end of chatN therefore carry on into the name until chatlayout
		// changes them.
		if (p.hasPermission(cfg.getString("per1"))) {
			// The whole line becomes the format string: prefix, name, translated chatlayout, then
			// the escaped message. With chat1 "&4Owner ", chatlayout "&7: " and the message "50%",
			// the format is "§4Owner Steve§7: 50%%", which displays as "§4Owner Steve§7: 50%". The
			// prefix and chatlayout are inserted as-is, so a '%' in either is read as format
			// syntax too.
			e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat1")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
	} else
		if (p.hasPermission(cfg.getString("per2"))) {
			// Each later branch builds the same shape and differs only in which chatN prefix it
			// reads.
			e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat2")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
		} else
			if (p.hasPermission(cfg.getString("per3"))) {
				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat3")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
				} else
					if (p.hasPermission(cfg.getString("per4"))) {
						e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat4")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
						} else
							if (p.hasPermission(cfg.getString("per5"))) {
								e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat5")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
								} else
									if (p.hasPermission(cfg.getString("per6"))) {
										e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat6")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
										} else
											if (p.hasPermission(cfg.getString("per7"))) {
												e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat7")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
												} else
													if (p.hasPermission(cfg.getString("per8"))) {
														e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat8")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
														} else
															if (p.hasPermission(cfg.getString("per9"))) {
																e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat9")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																} else
																	if (p.hasPermission(cfg.getString("per10"))) {
																		// Branches 10 to 19 follow the same first-match rule
																		// as the earlier ones, despite the shifting
																		// indentation.
																		e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat10")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																		} else
																			if (p.hasPermission(cfg.getString("per11"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat11")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																		} else
																			if (p.hasPermission(cfg.getString("per12"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat12")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																		} else
																			if (p.hasPermission(cfg.getString("per13"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat13")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);		
																		} else
																			if (p.hasPermission(cfg.getString("per14"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat14")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																				
																		} else
																			if (p.hasPermission(cfg.getString("per15"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat15")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);	
																		} else
																			if (p.hasPermission(cfg.getString("per16"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat16")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);	
																		} else
																			if (p.hasPermission(cfg.getString("per17"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat17")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);	
																		} 
																			else
																			if (p.hasPermission(cfg.getString("per18"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat18")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																		}else
																			if (p.hasPermission(cfg.getString("per19"))) {
																				e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat19")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
																		} else {
		// Fallback for players holding none of the nodes. The message is baked into the format
		// instead of being referenced through %2$s, so a later listener that changes the message
		// text no longer changes what is displayed.
		e.setFormat(ChatColor.translateAlternateColorCodes('&',cfg.getString("chat20")) + p.getName() + ChatColor.translateAlternateColorCodes('&' , cfg.getString("chatlayout")) + message);
		}
}
	/**
	 * Default priority like onJoin, so higher-priority listeners may still overwrite the quit
	 * message.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		
		// The quitting player is still available here, so permission checks work the same way they
		// did at join.
		Player p = e.getPlayer();
		
		// Uses the same first-match order as onJoin, so the prefix shown on leaving matches the
		// one shown on joining as long as the player's permissions and the config did not change
		// in between.
		if (p.hasPermission(cfg.getString("per1"))) {	
					// chatl takes the place of chatj; otherwise the text is built and
					// double-translated as on join. With chatl "&7[-] " the line for an Owner
					// reads "§7[-] §4Owner Steve".
					e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat1") + p.getName())));
					
				} else
					if (p.hasPermission(cfg.getString("per2"))) {	
						// Each branch differs only in the chatN key it reads; the chatl lead-in
						// and the name stay the same.
						e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat2") + p.getName())));
						
					} else
						if (p.hasPermission(cfg.getString("per3"))) {	
							e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat3") + p.getName())));
							
						} else
							if (p.hasPermission(cfg.getString("per4"))) {	
								e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat4") + p.getName())));
								
							} else
								if (p.hasPermission(cfg.getString("per5"))) {	
									e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat5") + p.getName())));
									
								} else
									if (p.hasPermission(cfg.getString("per6"))) {	
										e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat6") + p.getName())));
										
									} else
										if (p.hasPermission(cfg.getString("per7"))) {	
											e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat7") + p.getName())));
											
										} else
											if (p.hasPermission(cfg.getString("per8"))) {	
												e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat8") + p.getName())));
												
											} else
												if (p.hasPermission(cfg.getString("per9"))) {	
													e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat9") + p.getName())));
													
												} else
													if (p.hasPermission(cfg.getString("per10"))) {	
														e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat10") + p.getName())));
														
													} else
														if (p.hasPermission(cfg.getString("per11"))) {	
															e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat11") + p.getName())));
															
														} else
															if (p.hasPermission(cfg.getString("per12"))) {	
																e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat12") + p.getName())));
																
															} else
																if (p.hasPermission(cfg.getString("per13"))) {	
																	e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat13") + p.getName())));
																	
																} else
																	if (p.hasPermission(cfg.getString("per14"))) {	
																		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat14") + p.getName())));
																		
																	} else
																		if (p.hasPermission(cfg.getString("per15"))) {	
																			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat15") + p.getName())));
																			
																		} else
																			if (p.hasPermission(cfg.getString("per16"))) {	
																				e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat16") + p.getName())));
																				
																			} else
																				if (p.hasPermission(cfg.getString("per17"))) {	
																					e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat17") + p.getName())));
																					
																				} else
																					if (p.hasPermission(cfg.getString("per18"))) {	
																						e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat18") + p.getName())));
																						
																					} else
																						if (p.hasPermission(cfg.getString("per19"))) {	
																							e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat19") + p.getName())));
																							
																						} else
																							{	
					// Fallback for players without any of per1 to per19, who leave with the chat20
					// prefix. No tab-list name is set here because the player is leaving.
					e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("chatl") + ChatColor.translateAlternateColorCodes('&',cfg.getString("chat20") + p.getName())));
					
								}
	}
	
}
