/*
 * Starts the plugin: writes the bundled config if absent, loads config.yml into the static cfg
 * that the rank classes read, registers RankListener, and answers the permissioncheck command by
 * telling a player whether they hold a given permission node.
 */
package de.norralor.ranksystem;

import de.norralor.ranksystem.rank.RankListener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public static File file;
	public static FileConfiguration cfg;
	

	@Override
	public void onDisable() {
		System.out.println("Plugin deaktiviert!");
		
	}

	
	@Override
	public void onEnable() {
		// Must run before the file is loaded so that config.yml exists on the first start.
		saveDefaultConfig();
		file = new File("./plugins/RankSystem", "config.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		System.out.println("Ready!");
		Bukkit.getPluginManager().registerEvents(new RankListener(), this);
	}
	
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if(!(sender instanceof Player)) {
    return false;
    }
    Player p = (Player) sender;
    if(command.getName().equalsIgnoreCase("permissioncheck")) {
    if(args.length == 0) {
    return false;
    }
    // Replies "true" or "false" for the node in args[0]; any other command from a player also ends
    // by returning true.
    p.sendMessage(p.hasPermission(args[0]) + "");
    }
    return true;
    }


}
