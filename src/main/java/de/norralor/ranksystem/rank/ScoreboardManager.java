/*
 * Builds a scoreboard that sorts every online player into one of twenty rank teams, each with a
 * colored prefix from the config, and gives that scoreboard to all online players. Prefixes come
 * from the keys name1 to name20 and team membership from the permission nodes per1 to per19, all
 * read from the static Main.cfg, so Main.onEnable must have loaded the config before set is
 * called. A player who holds none of the nineteen nodes falls into the twentieth team.
 */
package de.norralor.ranksystem.rank;

import de.norralor.ranksystem.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

	 /**
	  * Creates a new scoreboard on each call, so registering the same team names again never
	  * collides with teams from an earlier call; players keep their previous scoreboard only until
	  * the loop below replaces it.
	  */
	 public void set() {
	        Scoreboard score = Bukkit.getScoreboardManager().getNewScoreboard();
	        // The team names sort in plain string order in the same sequence as rank1 to rank20.
	        // For example, "00003Rank" comes before "0004Rank" because the fourth character '0' is
	        // less than '4', "0009Rank" comes before "0010Rank" at the third character, and
	        // "10000Rank" comes last because it starts with '1'.
	        Team rank1 = score.registerNewTeam("00000Rank");
	        Team rank2 = score.registerNewTeam("00001Rank");
	        Team rank3 = score.registerNewTeam("00003Rank");
	        Team rank4 = score.registerNewTeam("0004Rank");
	        Team rank5 = score.registerNewTeam("0005Rank");
	        Team rank6 = score.registerNewTeam("0006Rank");
	        Team rank7 = score.registerNewTeam("0007Rank");
	        Team rank8 = score.registerNewTeam("0008Rank");
	        Team rank9 = score.registerNewTeam("0009Rank");
	        Team rank10 = score.registerNewTeam("0010Rank");
	        Team rank11 = score.registerNewTeam("0020Rank");
	        Team rank12 = score.registerNewTeam("0030Rank");
	        Team rank13 = score.registerNewTeam("0040Rank");
	        Team rank14 = score.registerNewTeam("0050Rank");
	        Team rank15 = score.registerNewTeam("0060Rank");
	        Team rank16 = score.registerNewTeam("0070Rank");
	        Team rank17 = score.registerNewTeam("0080Rank");
	        Team rank18 = score.registerNewTeam("0090Rank");
	        Team rank19 = score.registerNewTeam("0100Rank");
	        Team rank20 = score.registerNewTeam("10000Rank");

	        // Each prefix turns '&' color codes from the config text into section-sign codes, so a
	        // value such as "&cAdmin " is shown in red; rankN always takes its text from nameN.
	        rank1.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name1")));
	        rank2.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name2")));
	        rank3.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name3")));
	        rank4.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name4")));
	        rank5.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name5")));
	        rank6.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name6")));
	        rank7.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name7")));
	        rank8.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name8")));
	        rank9.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name9")));
	        rank10.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name10")));
	        rank11.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name11")));
	        rank12.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name12")));
	        rank13.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name13")));
	        rank14.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name14")));
	        rank15.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name15")));
	        rank16.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name16")));
	        rank17.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name17")));
	        rank18.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name18")));
	        rank19.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name19")));
	        rank20.setPrefix(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("name20")));




	        // Only players who are online at this moment are assigned; players who join later are
	        // not covered by this call.
	        Bukkit.getOnlinePlayers().forEach(p -> {

	            // The checks run from per1 down to per19 and stop at the first node the player
	            // holds, so a player with both per1 and per5 joins only rank1. The permission
	            // nodes pass through the same '&' translation as the prefixes.
	            if(p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per1")))) {
	            	// Membership is recorded by player name.
	            	rank1.addEntry(p.getName());
	            } else
	                if (p.hasPermission(ChatColor.translateAlternateColorCodes('&',Main.cfg.getString("per2")))) {
	                rank2.addEntry(p.getName());
	            } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per3")))) {
	                    rank3.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per4")))) {
	                    	 rank4.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per5")))) {
	                    	 rank5.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per6")))) {
	                    	 rank6.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per7")))) {
	                    	 rank7.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per8")))) {
	                    	 rank8.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per9")))) {
	                    	 rank9.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per10")))) {
	                    	 rank10.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per11")))) {
	                    	 rank11.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per12")))) {
	                    	 rank12.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per13")))) {
	                    	 rank13.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per14")))) {
	                    	 rank14.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per15")))) {
	                    	 rank15.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per16")))) {
	                    	 rank16.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per17")))) {
	                    	 rank17.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per18")))) {
	                    	 rank18.addEntry(p.getName());
	                    } else if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("per19")))) {
	                    	 rank19.addEntry(p.getName());
	                    } else {
	                    	 // Reached when none of per1 to per19 match, as for a player with no
	                    	 // rank permissions; no per20 key is read.
	                    	 rank20.addEntry(p.getName());

	                    }
	                // Every player receives the same scoreboard object, so each of them sees the
	                // prefixes of every team. The scoreboard is set after the player's entry has
	                // been added, once per player.
	                p.setScoreboard(score);

	            });
	        }
	
}
