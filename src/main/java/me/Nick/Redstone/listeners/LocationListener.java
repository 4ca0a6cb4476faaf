/*
 * Turns clicks in the inventory titled with the plugin prefix into actions on saved locations.
 * Every click there is cancelled so items stay put, and the clicked item's lore is read as x, y, z
 * and world name. A half pickup removes that location from main.locations and opens the GUI again,
 * and any other click teleports the player there.
 */
package me.Nick.Redstone.listeners;

import java.util.List;

import me.Nick.Redstone.main.main;
import me.Nick.Redstone.gui.RedstoneGui;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;

@SuppressWarnings("deprecation")
public class LocationListener implements Listener {
	
	static main plugin;
	
	public LocationListener(main instance){
		plugin = main.instance;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// A null clicked inventory, an item without lore or non-numeric lore throws, and the catch
		// ignores the click.
		try{
			if(!e.getClickedInventory().getName().equals(main.prefix)) return;
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			if(e.getCurrentItem().getType() != null){
				// the item lore holds x, y, z and the world name of the location
				List<String> Lore = e.getCurrentItem().getItemMeta().getLore();
				int x = Integer.valueOf(Lore.get(0));
				int y = Integer.valueOf(Lore.get(1));
				int z = Integer.valueOf(Lore.get(2));
				String world = Lore.get(3);
				Location tp = new Location(Bukkit.getWorld(world), x, y, z);
				if(!(e.getAction() == InventoryAction.PICKUP_HALF)){
					p.teleport(tp);
				} else {
					main.locations.remove(tp);
					p.sendMessage(main.prefix+"§cLocation removed!");
					p.getOpenInventory().close();
					RedstoneGui.open(p);
				}
			}
		}catch(Exception ex){
			return;
		}
	}
}
