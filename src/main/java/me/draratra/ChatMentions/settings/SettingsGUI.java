/*
 * Builds the nine-slot settings inventory and stores it on the plugin, where the settings command
 * opens it; the one inventory object is shared by every player who opens it.
 */
package me.draratra.ChatMentions.settings;

import me.draratra.ChatMentions.Mentions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SettingsGUI {
	
	public Mentions plugin;
	public SettingsGUI(Mentions plugin) {
		this.plugin = plugin;
	}

	//The item currently being built
	ItemStack item;
	//The meta of the item currently being built
	ItemMeta meta;
	
	/**
	 * Slot 0 gets the reload item and slots 1 to 8 all get the same barrier item, with item and
	 * meta reused as scratch between the two builds.
	 */
	public void createSettingsGUI() {
		plugin.settingsGUI = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', "&8&lChatMentions Configuration"));
		
		item = new ItemStack(Material.PAPER);
		meta = item.getItemMeta();
		meta.setDisplayName("Reload Config.yml");
		item.setItemMeta(meta);
		
		plugin.settingsGUI.setItem(0, item);
		item = new ItemStack(Material.BARRIER);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Coming soon...");
		item.setItemMeta(meta);
		plugin.settingsGUI.setItem(1, item);
		plugin.settingsGUI.setItem(2, item);
		plugin.settingsGUI.setItem(3, item);
		plugin.settingsGUI.setItem(4, item);
		plugin.settingsGUI.setItem(5, item);
		plugin.settingsGUI.setItem(6, item);
		plugin.settingsGUI.setItem(7, item);
		plugin.settingsGUI.setItem(8, item);
	}
}
