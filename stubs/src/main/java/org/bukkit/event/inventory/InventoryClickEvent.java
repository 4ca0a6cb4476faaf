// Stand-in of the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player who;
	private final int slot;
	private final InventoryAction action;

	public InventoryClickEvent(Player who, int slot, InventoryAction action) {
		this.who = who;
		this.slot = slot;
		this.action = action;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getClickedInventory() {
		return who.getOpenInventory().getTopInventory();
	}

	public ItemStack getCurrentItem() {
		return getClickedInventory().getItem(slot);
	}

	public InventoryAction getAction() {
		return action;
	}

	/**
	 * Does nothing here; in Bukkit a cancelled click leaves items in place.
	 */
	public void setCancelled(boolean cancelled) {
	}
}
