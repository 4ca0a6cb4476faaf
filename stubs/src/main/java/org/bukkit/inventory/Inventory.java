// Stand-in of the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	// Stores a copy in the first empty slot; with no empty slot the item is left out.
	public void addItem(ItemStack stack) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = new ItemStack(stack.getType());
				items[i].setItemMeta(stack.getItemMeta());
				return;
			}
		}
	}
}
