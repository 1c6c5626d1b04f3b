//Stand-in for Bukkit's Player: what reaches the player is printed
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final PrintStream out;
	private Inventory openInventory;

	public Player(String name, List<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		// Only listed nodes count; Bukkit also weighs operator status and defaults.
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public void chat(String msg) {
		out.println("<" + name + "> " + msg);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored.
		sendMessage("sound " + sound);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("opens " + inventory);
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
