// Stand-in for the Bukkit host: the server the console runs. It loads the plugin from plugin.yml
// on the classpath, keeps its commands and dispatches command lines to them.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final List<PluginCommand> commands = new ArrayList<PluginCommand>();
	private final ConsoleCommandSender console = message -> System.out.println(message);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Thread mainThread = Thread.currentThread();

	/** Makes the server that runs in folder on this thread, the server thread, and makes it the one Bukkit.getServer() returns. */
	public Server(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	/**
	 * Reads plugin.yml, creates its main class, gives it its description, its data folder
	 * (plugins/<name>) and its commands, then enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			commands.add(new PluginCommand(command.getKey(), (List<String>) command.getValue().get("aliases")));
		}
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Finds a command by its name or one of its aliases, ignoring case. */
	public PluginCommand getPluginCommand(String name) {
		for (PluginCommand command : commands) {
			if (command.getName().equalsIgnoreCase(name) || command.getAliases().stream().anyMatch(name::equalsIgnoreCase)) {
				return command;
			}
		}
		return null;
	}

	/**
	 * A line the player typed in chat, handed to the plugins on a chat thread, off the server
	 * thread. A handler's failure is printed there, and the chat goes on.
	 */
	public AsyncPlayerChatEvent chat(Player player, String message) throws InterruptedException {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		Thread chat = new Thread(() -> {
			try {
				pluginManager.callEvent(event);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e + ": " + e.getCause());
			}
		}, "Chat Thread");
		chat.start();
		chat.join();
		return event;
	}

	/**
	 * Runs a command line without its slash, such as "pi help"; false when no command has that label.
	 * Like the game's server, it refuses to run one from any thread but the server thread.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (Thread.currentThread() != mainThread) {
			throw new IllegalStateException("Asynchronous command dispatch: " + commandLine);
		}
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
