package me.draratra.ChatMentions;

import me.draratra.ChatMentions.commands.MentionCommand;
import me.draratra.ChatMentions.commands.SettingsCommand;
import me.draratra.ChatMentions.settings.SettingsGUI;
import me.draratra.ChatMentions.settings.SettingsListener;
import me.draratra.ChatMentions.tabcompleters.PlayerTabCompleter;
import me.draratra.ChatMentions.tabcompleters.SettingsTabCompleter;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Mentions extends JavaPlugin {
	
	//Make a inventory usable throughout the plugin
	public Inventory settingsGUI;
	
	/**
	 * The plugin reference is taken at construction; settingsGUI stays null until
	 * createSettingsGUI runs in onEnable.
	 */
	SettingsGUI settings = new SettingsGUI(this);
	
	@Override
	public void onEnable() {
		//Register commands and tabcompleters
		getCommand("mention").setExecutor(new MentionCommand(this));
		// getCommand returns null for commands not declared in plugin.yml, so both mention and
		// msettings must be listed there.
		getCommand("mention").setTabCompleter(new PlayerTabCompleter());
		getCommand("msettings").setExecutor(new SettingsCommand(this));
		getCommand("msettings").setTabCompleter(new SettingsTabCompleter());
		//Register listeners
		getServer().getPluginManager().registerEvents(new SettingsListener(this), this);
		//Create and save default config.yml file if it does not exist
		saveDefaultConfig();
		//Create the GUI
		settings.createSettingsGUI();
	}
	@Override
	public void onDisable() {
		
	}
}
