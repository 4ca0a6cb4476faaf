// Stand-in of the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.Location;

/**
 * Carries no old or new current, unlike Bukkit.
 */
public class BlockRedstoneEvent {

	private final Location block;

	public BlockRedstoneEvent(Location block) {
		this.block = block;
	}

	public Location getBlock() {
		return block;
	}
}
