//Stand-in for Bukkit's Server and for a Minecraft server: loads the plug-in named by
//plugin.yml on the class path and runs console lines (see the README)
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final File folder;
	private final List<Player> players = new ArrayList<Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}
	};

	public Server(PrintStream out, File folder) {
		this.out = out;
		this.folder = folder;
		Bukkit.server = this;
	}

	//Arguments: the players online at start; then console lines from standard input
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"), new File("."));
		server.start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	//Each player is NAME or NAME:NODE,NODE; the plug-in is then created and enabled
	public void start(String... online) throws Exception {
		for(String player : online) {
			join(player);
		}
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for(Map.Entry<String, Map<String, String>> declared : ((Map<String, Map<String, String>>) description.get("commands")).entrySet()) {
			commands.put(declared.getKey(), new Command(declared.getValue().get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	public void join(String player) {
		String[] parts = player.split(":");
		players.add(new Player(parts[0], Arrays.asList(parts.length > 1 ? parts[1].split(",") : new String[0]), out));
	}

	//One console line: /COMMAND ARGS, NAME /COMMAND ARGS, NAME tab /COMMAND ARGS, NAME click SLOT or join NAME
	public void run(String line) throws Exception {
		String[] words = line.split(" ", 3);
		Player player = null;
		for(Player p : players) {
			if(p.getName().equals(words[0])) {
				player = p;
			}
		}
		if(words[0].equals("join")) {
			join(words[1]);
		}
		else if(player == null) {
			dispatch(console, line);
		}
		else if(words[1].equals("click")) {
			InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2]));
			pluginManager.callEvent(event);
			player.sendMessage("click " + words[2] + (event.isCancelled() ? " cancelled" : " not cancelled"));
		}
		else {
			dispatch(player, line.substring(words[0].length() + 1));
		}
	}

	//Runs /COMMAND ARGS, or prints what tab /COMMAND ARGS offers
	private void dispatch(CommandSender sender, String line) {
		boolean tab = line.startsWith("tab ");
		String[] args = line.substring(tab ? 5 : 1).split(" ", -1);
		String[] rest = Arrays.copyOfRange(args, 1, args.length);
		Command command = commands.get(args[0]);
		if(command == null) {
			sender.sendMessage("Unknown command");
		}
		else if(tab) {
			sender.sendMessage("tab " + command.tabComplete(sender, args[0], rest));
		}
		else {
			command.execute(sender, args[0], rest);
		}
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
