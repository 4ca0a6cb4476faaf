/*
 * Times a scan that counts redstone state changes per block location and flags the busiest ones.
 * startScan checks permission and the shared main.scanning flag, clears the shared counts and
 * flagged set, then schedules an async task that ends the scan after the given seconds and opens
 * the GUI five ticks later. While the flag is set, onRedstone tallies each firing location.
 */
package me.Nick.Redstone.listeners;

import me.Nick.Redstone.gui.RedstoneGui;
import me.Nick.Redstone.main.Messages;
import me.Nick.Redstone.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ScanListener implements Listener {
	
	static main mainPlugin;
	
	public ScanListener (main plugin) {
		// The field is static, so every instance shares it, and startScan uses it to schedule
		// tasks.
		mainPlugin = main.instance;
	}
	
	public static void startScan(final Player p, Integer seconds) {
		if (p.hasPermission("rdp.scan")) {
			if (!main.scanning) {
				main.scanning = true;
				// Counts and flagged locations from an earlier scan are dropped so each scan starts
				// from zero.
				main.redstoneCounts.clear();
				main.locations.clear();
				String start = Messages.messages.getString("StartScan");
				start = ChatColor.translateAlternateColorCodes('&', start);
				p.sendMessage(main.prefix + start);
				// Seconds become server ticks at 20 per second, so 10 seconds gives a 200-tick
				// delay.
				new BukkitRunnable() {
					@Override
					public void run() {
						main.scanning = false;
						if (p != null) {
							String finish = Messages.messages.getString("FinishScan");
							finish = ChatColor.translateAlternateColorCodes('&', finish);
							p.sendMessage(main.prefix + finish);
							
							// runTaskLater opens the GUI on the main server thread, five ticks
							// after the finish message.
							new BukkitRunnable() {

								@Override
								public void run() {
									
									RedstoneGui.open(p);
									
								}
								
							}.runTaskLater(mainPlugin, 5L);
							
						}
					}
				}.runTaskLaterAsynchronously(mainPlugin, seconds * 20);
			} else {
				p.sendMessage(main.prefix + "§cThere is already a scan!");
			}
		} else {
			p.sendMessage(main.noPermsMessage);
		}
	}
	
	@EventHandler
	public void onRedstone(BlockRedstoneEvent e) {
		if (main.scanning) {
			Location loc = e.getBlock().getLocation();
			
			if (!main.locations.contains(loc)) {
				// A first hit stores 0, so the increment below yields 1.
				if (!main.redstoneCounts.containsKey(loc)) {
					main.redstoneCounts.put(loc, 0);
				}
				main.redstoneCounts.put(loc, main.redstoneCounts.get(loc) + 1);
				
				// A location that fires 35 times during the scan is flagged and no longer counted
				if (main.redstoneCounts.get(loc) == 35) {
					main.locations.add(loc);
				}
			}
		}
	}

}
