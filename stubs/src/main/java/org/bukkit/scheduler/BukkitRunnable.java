// Stand-in of the Bukkit API: tasks run later on the stand-in server's main thread or on
// another thread; a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskLater(JavaPlugin plugin, long ticks) {
		Server.MAIN.schedule(this, ticks * 50, TimeUnit.MILLISECONDS);
	}

	public void runTaskLaterAsynchronously(JavaPlugin plugin, long ticks) {
		Server.ASYNC.schedule(this, ticks * 50, TimeUnit.MILLISECONDS);
	}
}
