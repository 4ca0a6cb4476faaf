/*
 * Loads chat message texts from plugins/RedstoneDepression/messages.yml, creating the file when
 * absent, adding default entries for missing keys and saving the merged result, then exposes the
 * file and configuration through static fields.
 */
package me.Nick.Redstone.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Messages
{
	static main plugin = main.instance;
	
	public static File messagesFile = null;
	public static YamlConfiguration messages = null;
	
	public static void loadMessages()
	{
		messagesFile = new File("plugins/RedstoneDepression/messages.yml");
	    if (!messagesFile.exists()) 
	    {
	      try 
	      {
	        messagesFile.createNewFile();
	      } catch (IOException e) 
		  {
	        e.printStackTrace();
	      }
	    }
	    messages = YamlConfiguration.loadConfiguration(messagesFile);
	    messages.addDefault("Prefix", "&8[&cRDP&8] ");
	    messages.addDefault("NoPerms", "&cYou dont have Permission!");
	    messages.addDefault("StartScan", "&aScan started...");
	    messages.addDefault("FinishScan", "&aScan finished!");
	    messages.addDefault("GUIItem", "&aLeft click: &eTeleport | &cRight click: &eRemove");
	    // Without copyDefaults the defaults would only answer lookups and would never be written
	    // to the file by the save below.
	    messages.options().copyDefaults(true);
	    try 
	    {
	      messages.save(messagesFile);
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	}
}
