/*
 * Plugin entry point that, on enable, publishes itself as the static instance, registers two
 * listeners and the rdp executor, clears the scanning flag, and loads messages so the prefix and
 * no-permission text are ready as static strings.
 */
package me.Nick.Redstone.main;

import java.util.ArrayList;
import java.util.HashMap;

import me.Nick.Redstone.commands.RdpCommand;
import me.Nick.Redstone.listeners.ScanListener;
import me.Nick.Redstone.listeners.LocationListener;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
  public static main instance;

  public static boolean scanning;

  public static String noPermsMessage;

  public static String prefix;

  public static ArrayList<Location> locations = new ArrayList<>();
  public static HashMap<Location, Integer> redstoneCounts = new HashMap<>();

  public void onEnable()
  {
    instance = this;
    saveConfig();
    reloadConfig();

    getServer().getPluginManager().registerEvents(new LocationListener(this), this);
    
    getServer().getPluginManager().registerEvents(new ScanListener(this), this);
    
    getCommand("rdp").setExecutor(new RdpCommand());

    scanning = false;

    Messages.loadMessages();
    noPermsMessage = Messages.messages.getString("NoPerms");
    // '&' codes from messages.yml, such as "&c", become section-sign colour codes here, so these
    // fields hold display-ready text.
    noPermsMessage = ChatColor.translateAlternateColorCodes('&', noPermsMessage);
    prefix = Messages.messages.getString("Prefix");
    prefix = ChatColor.translateAlternateColorCodes('&', prefix);
  }
}
