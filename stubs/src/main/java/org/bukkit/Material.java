//Stand-in for Bukkit's Material: the items the plug-in shows
package org.bukkit;

public enum Material {
	PAPER, BARRIER
}
