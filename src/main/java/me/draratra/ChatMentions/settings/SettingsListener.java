package me.draratra.ChatMentions.settings;

import me.draratra.ChatMentions.Mentions;
import me.draratra.ChatMentions.commands.SettingsCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SettingsListener implements Listener {
	//Enables an instance of the plugin
	private Mentions plugin;
	
	public SettingsListener(Mentions plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		//Leave clicks in any other inventory alone
		if(!event.getInventory().equals(plugin.settingsGUI)) {
			return;
		}
		//Keep the items in the settings inventory
		event.setCancelled(true);
		//The paper in slot 0 reloads the config.yml file as /msettings reload-config does
		if(event.getRawSlot() == 0) {
			new SettingsCommand(plugin).settings((Player) event.getWhoClicked(), new String[] {"reload-config"});
		}
	}
}
