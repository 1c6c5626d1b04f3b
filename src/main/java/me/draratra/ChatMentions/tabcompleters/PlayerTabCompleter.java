package me.draratra.ChatMentions.tabcompleters;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class PlayerTabCompleter implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
    	//The argument currently being typed
		String lastArg = args[args.length - 1];
		//Only complete mentions; otherwise fall back to the default completion
		if(!lastArg.startsWith("@")) {
			// Returning null lets Bukkit use its default completion, which suggests online player
			// names.
			return null;
		}
		//Initialize a list of strings for PlayerName checking
		List<String> playerNames = new ArrayList<String>();
		//For each player online get their names and prefix them with a @ symbol and then add them
		//to a list of strings
		for(Player onlinePlayer : Bukkit.getOnlinePlayers()) {
	        playerNames.add("@" + onlinePlayer.getName());
	    }
		
		List<String> result = new ArrayList<String>();
		//If there are arguments
		if(args.length >= 1) {
			//For each player name
			for(String a : playerNames) {
				//if the lowercase player name starts with the lowercase last argument
				if(a.toLowerCase().startsWith(lastArg.toLowerCase())) {
					// Prefix match ignoring case: "@st" matches "@Steve".
					result.add(a);
				}
			}
		}
		//Show the result argument list in autocomplete dependent on the current argument
		return result;
	}
}
