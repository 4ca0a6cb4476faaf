/*
 * Prunes the shared static main.locations list of points that crowd each other, then shows each
 * remaining point as a redstone block in a 54-slot inventory titled with main.prefix and opens it
 * for the player. The pruning changes the shared list for every later caller, not just this view.
 */
package me.Nick.Redstone.gui;

import java.util.ArrayList;
import java.util.List;

import me.Nick.Redstone.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RedstoneGui {

	static main plugin = main.instance;
	
	public static void open(Player p) {
		// Drop stored locations that lie within 4 blocks of another stored location
		ArrayList<Location> nearby = new ArrayList<Location>();
		for (Location loc : main.locations) {
			if (!nearby.contains(loc)) {
				for (Location loc2 : main.locations) {
					// Example: points at x=0 and x=3 in one world are 3.0 apart, so the second is
					// marked and the first is kept. The first is never marked because the outer
					// loop skips the second once it is marked.
					if (!nearby.contains(loc2) && loc != loc2 && loc.getWorld() == loc2.getWorld() && loc.distance(loc2) < 4.0) {
						nearby.add(loc2);
					}
				}
			}
		}
		// Removal waits until the loops end so main.locations is not changed while it is being
		// iterated.
		for (Location l : nearby) {
			main.locations.remove(l);
		}
		Inventory inv = Bukkit.createInventory(null, 54, main.prefix);
		ItemStack stack = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta meta = stack.getItemMeta();
		String name = me.Nick.Redstone.main.Messages.messages.getString("GUIItem");
		name = ChatColor.translateAlternateColorCodes('&', name);
		meta.setDisplayName(name);
		// The lore is rebuilt for each location, with block X, Y, Z and the world name, and then
		// set on the shared meta before each add.
		for (Location loc : main.locations) {
			List<String> lore = new ArrayList<String>();
			lore.add(String.valueOf(loc.getBlockX()));
			lore.add(String.valueOf(loc.getBlockY()));
			lore.add(String.valueOf(loc.getBlockZ()));
			lore.add(loc.getWorld().getName());
			meta.setLore(lore);
			stack.setItemMeta(meta);
			inv.addItem(stack);
		}
		p.openInventory(inv);
	}
	
	

}
