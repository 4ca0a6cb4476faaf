// Stand-in of the Bukkit API: a player, printing what it sees; its inventory view folds into it.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final String name;
	private final List<String> grants;
	private Inventory open;

	// grants holds "op" and the permissions the player was given
	public Player(String name, List<String> grants) {
		this.name = name;
		this.grants = grants;
	}

	public boolean isOp() {
		return grants.contains("op");
	}

	public boolean hasPermission(String permission) {
		return isOp() || grants.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void teleport(Location l) {
		sendMessage("teleported to " + l.getWorld().getName() + " " + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ());
	}

	public void openInventory(Inventory inv) {
		open = inv;
		sendMessage("opened " + inv.getName());
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if (item != null) {
				System.out.println("  " + i + ": " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
		}
	}

	public Player getOpenInventory() {
		return this;
	}

	/**
	 * Null when nothing is open; in Bukkit the view then holds the player's crafting grid.
	 */
	public Inventory getTopInventory() {
		return open;
	}

	public void close() {
		open = null;
		sendMessage("closed the inventory");
	}
}
