//Stand-in for Bukkit's Inventory
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	//The title, then each slot's material and display name
	@Override
	public String toString() {
		return title + " " + Arrays.asList(items);
	}
}
