/*
 * Handles the settings command for players: after a permission check, it either opens the shared
 * settings inventory or passes the arguments to settings, which reloads the configuration, opens
 * the inventory or changes one of two permission keys. Every path returns true, so the server
 * never prints the command's usage text.
 */
package me.draratra.ChatMentions.commands;

import me.draratra.ChatMentions.Mentions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SettingsCommand implements CommandExecutor {
	//Enables an instance of the plugin
	private Mentions plugin;
	
	public SettingsCommand(Mentions plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player;
		if(sender instanceof Player) {
			player = (Player) sender;
			// The permission name is read from the configuration on each call, so a value changed
			// by the two-argument form applies from the next command on.
			if(player.hasPermission(plugin.getConfig().getString("permission-settings"))) {
				if(args.length == 0) {
					//If the command is run without arguments, open the settings inventory
					player.openInventory(plugin.settingsGUI);
				}
				else {
					// Any count of one or more arguments goes to settings, which rejects counts
					// above two.
					settings(player, args);
				}
			}
			else {
				//Send a message to the user if they do not have permission
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
				return true;
			}
		}
		else {
			sender.sendMessage("Only players can use this command!");
			return true;
		}
		return true;
	}
	
	//Available settings commands
	public void settings(Player player, String[] args) {
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("reload-config")) {
				plugin.reloadConfig();
				player.sendMessage(ChatColor.AQUA + "The config.yml file has been reloaded successfully.");
				return;
			}
			//Opens the settings inventory
			else if(args[0].equalsIgnoreCase("gui")) {
				player.openInventory(plugin.settingsGUI);
				return;
			}
			else {
				player.sendMessage(ChatColor.RED + "Invalid argument: " + args[0]);
				return;
			}
		}
		else if(args.length == 2) {
			if(args[0].equalsIgnoreCase("permission-mention-all")) {
				// set changes only the configuration held in memory; reload-config replaces it
				// with the file's contents again.
				plugin.getConfig().set("permission-mention-all", args[1]);
				player.sendMessage(ChatColor.AQUA + "The permission required to mention all players has been set to " +
						ChatColor.BLUE + args[1]);
				return;
			}
			else if(args[0].equalsIgnoreCase("permission-settings")) {
				plugin.getConfig().set("permission-settings", args[1]);
				player.sendMessage(ChatColor.AQUA + "The permission required to modify ChatMentions settings has " + 
						"been set to " + ChatColor.BLUE + args[1]);
				return;
			}
			else {
				player.sendMessage(ChatColor.RED + "Invalid argument(s): " + args[0] + " " + args[1]);
				return;
			}
		}
		else {
			player.sendMessage(ChatColor.RED + "Invalid arguments");
		}
	}
}
