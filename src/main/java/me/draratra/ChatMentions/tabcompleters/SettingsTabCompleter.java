package me.draratra.ChatMentions.tabcompleters;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class SettingsTabCompleter implements TabCompleter {

	//The arguments that SettingsCommand.settings accepts
	String[] settings = {"reload-config", "gui", "permission-mention-all", "permission-settings"};
	
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		List<String> result = new ArrayList<String>();
		//Only the first argument is completed; a permission node is free text
		if(args.length == 1) {
			for(String a : settings) {
				//if the setting starts with the lowercase last argument
				if(a.startsWith(args[0].toLowerCase())) {
					result.add(a);
				}
			}
		}
		return result;
	}
}
