// Stand-in of the Bukkit API: a block's place in a world; a block folds into its location.
package org.bukkit;

import java.util.Objects;

public class Location {

	private final Bukkit.World world;
	private final int x, y, z;

	public Location(Bukkit.World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Bukkit.World getWorld() {
		return world;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}

	public Location getLocation() {
		return this;
	}

	public double distance(Location o) {
		if (world != o.world) throw new IllegalArgumentException("differing worlds");
		// Int arithmetic here can overflow on large gaps; Bukkit computes in double.
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Location)) return false;
		Location l = (Location) o;
		return world == l.world && x == l.x && y == l.y && z == l.z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(world, x, y, z);
	}
}
