// Stand-in of a server with the Bukkit API: loads the plug-in from its plugin.yml, enables it and
// runs typed console lines on its main thread. What players see goes to standard output.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static final ScheduledExecutorService MAIN = Executors.newSingleThreadScheduledExecutor();
	public static final ScheduledExecutorService ASYNC = Executors.newSingleThreadScheduledExecutor();
	public static Map<String, Object> description;
	public static final Map<String, Command> commands = new HashMap<>();
	static final Map<String, Player> players = new HashMap<>();
	static final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			type(line);
		}
		System.exit(0);
	}

	@SuppressWarnings("unchecked")
	public static void start() throws Exception {
		players.clear();
		handlers.clear();
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		MAIN.submit(plugin::onEnable).get();
	}

	// Runs one console line on the main thread and waits for it.
	public static void type(String line) throws Exception {
		MAIN.submit(() -> {
			try {
				run(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println(line + ": " + e);
			}
		}).get();
	}

	private static void run(String[] w) throws Exception {
		if (w[0].equals("join")) {
			players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
		} else if (w[0].equals("redstone")) {
			Location l = new Location(Bukkit.worlds.computeIfAbsent(w[1], Bukkit.World::new), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			for (int i = w.length > 5 ? Integer.parseInt(w[5]) : 1; i > 0; i--) {
				call(new BlockRedstoneEvent(l));
			}
		} else if (w[0].equals("click")) {
			InventoryAction action = w.length > 3 && w[3].equals("right") ? InventoryAction.PICKUP_HALF : InventoryAction.PICKUP_ALL;
			call(new InventoryClickEvent(player(w[1]), Integer.parseInt(w[2]), action));
		} else if (!w[0].isEmpty()) {
			// Looked up by exact name, without the aliases or case folding Bukkit applies.
			Command c = Objects.requireNonNull(commands.get(w[1]), "unknown command");
			if (!c.getExecutor().onCommand(player(w[0]), c, w[1], Arrays.copyOfRange(w, 2, w.length))) {
				// Usage is sent as is; Bukkit replaces <command> with the label and sends each
				// line separately.
				player(w[0]).sendMessage(c.getUsage());
			}
		}
	}

	private static Player player(String name) {
		return Objects.requireNonNull(players.get(name), "unknown player");
	}

	/**
	 * Handlers run in registration order with no priorities, and a handler's exception stops the
	 * whole line, where Bukkit logs it and goes on.
	 */
	private static void call(Object event) throws Exception {
		for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
			if (h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
		}
	}

	public Server getPluginManager() {
		return this;
	}

	// Registers the listener's @EventHandler methods by their event type.
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
		}
	}
}
