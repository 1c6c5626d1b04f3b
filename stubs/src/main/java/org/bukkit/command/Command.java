//Stand-in for Bukkit's Command, as getCommand returns it for a command of plugin.yml
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Command {
	private final String usage;
	private CommandExecutor executor;
	private TabCompleter completer;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	//Runs the executor; when it returns false the sender gets the usage
	public void execute(CommandSender sender, String label, String[] args) {
		if(!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}

	//Asks the tab completer; when it returns null, the online player names that start with the last argument
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		List<String> result = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
		if(result == null) {
			result = new ArrayList<String>();
			for(Player p : Bukkit.getOnlinePlayers()) {
				if(p.getName().toLowerCase().startsWith(args[args.length - 1].toLowerCase())) {
					result.add(p.getName());
				}
			}
		}
		return result;
	}
}
