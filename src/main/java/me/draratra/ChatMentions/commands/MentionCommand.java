package me.draratra.ChatMentions.commands;

import java.util.ArrayList;
import java.util.List;

import me.draratra.ChatMentions.Mentions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MentionCommand implements CommandExecutor {
	//Enables an instance of the plugin
	private Mentions plugin;
	
	public MentionCommand(Mentions plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player;
		
		//Check if the command is run by a player and if they have permission
		if(sender instanceof Player) {
			player = (Player) sender;
			// The permission node is read from config on each call, so changes from /msettings
			// apply at once.
			if(!(player.hasPermission(plugin.getConfig().getString("permission-mention-all")))) {
				//Send a message to the user if they do not have permission
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
				return true;
			}
		}
		else {
			sender.sendMessage("Only players can use this command!");
			// Returning false makes Bukkit show the command's usage text to the sender.
			return false;
		}
		
		// "replace" is a marker so every argument gets a leading space; args [hi, @Steve] give
		// "replace hi @Steve", then "hi @Steve".
		String message = "replace";
		for(int i = 0; i < args.length; i++) {
			//Adds a space and the next argument after the replace key string
			message += " " + args[i];
		}
		
		//Works with replace key string to delete it from the message variable
		if(message.contains("replace")) {
			message = message.replaceFirst("replace ?", "");
		}
	    
		//If no mentions are made then the message can be sent instantly
		if(!message.contains("@")) {
			player.chat(message);
			return true;
		}
		
		List<Player> players = new ArrayList<Player>();
	    List<String> playerNames = new ArrayList<String>();
		//For each online player add them to a list
	    for(Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
	        players.add(onlinePlayer);
	        playerNames.add(onlinePlayer.getName());
	    }
	    
	    //For each online player name check if it is in the players chat message
	    for(int i = 0; i < players.size(); i++) {
	    	// Matching is a case-sensitive test on "@" plus the exact player name, not a longer name.
	    	if(message.matches(".*@" + playerNames.get(i) + "\\b.*")) {
	    		//Replace the mention in the message
	    		message = message.replaceAll(("@" + playerNames.get(i) + "\\b"), ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("mention-colors") + 
	    				("@" + playerNames.get(i)) + "&r"));
	    		// Each mentioned player hears the sound once per command, however often they are
	    		// named.
	    		Player mentionedPlayer = players.get(i);
	    		//Play the experience pickup sound
	    		mentionedPlayer.playSound(mentionedPlayer.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);	
	    	}
	    }
	    //Send the message to the server once all mentions are highlighted
	    player.chat(message);
		return true;
	}
}
