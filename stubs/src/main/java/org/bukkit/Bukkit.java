// Stand-in of the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.Inventory;

public class Bukkit {

	static final Map<String, World> worlds = new HashMap<String, World>();

	public static class World {
		private final String name;

		World(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * Accepts any size; Bukkit requires a multiple of nine.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
