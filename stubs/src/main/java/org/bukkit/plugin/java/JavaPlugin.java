// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private YamlConfiguration config = new YamlConfiguration();

	public abstract void onEnable();

	private File configFile() {
		return new File("plugins/" + Server.description.get("name") + "/config.yml");
	}

	public void saveConfig() {
		try {
			config.save(configFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile());
	}

	public Command getCommand(String name) {
		return Server.commands.get(name);
	}

	/**
	 * Returns a new object each call; Bukkit always returns the one server.
	 */
	public Server getServer() {
		return new Server();
	}
}
