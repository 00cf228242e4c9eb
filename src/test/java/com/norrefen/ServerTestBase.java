package com.norrefen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the server with the plugin once for all tests, as the console does, and captures what the
 * player receives in each test. The player starts each test with an empty hand.
 */
public abstract class ServerTestBase {

	protected static Server server;
	protected static Player player;
	private static final PrintStream STDOUT = System.out;
	private final ByteArrayOutputStream received = new ByteArrayOutputStream();

	@BeforeAll
	static void startServer() throws Exception {
		if (server == null) {
			server = new Server(Files.createTempDirectory("server").toFile());
			server.loadPlugin();
			player = new Player("Steve");
		}
	}

	@BeforeEach
	void captureOutput() throws UnsupportedEncodingException {
		System.setOut(new PrintStream(received, true, "UTF-8"));
		hold(Material.AIR);
	}

	@AfterEach
	void restoreOutput() {
		System.setOut(STDOUT);
	}

	protected static void hold(Material type) {
		player.setItemInHand(new ItemStack(type));
	}

	/** Runs a command line as the player and returns what the player received. */
	protected String command(String line) {
		received.reset();
		server.dispatchCommand(player, line);
		return received();
	}

	/** Chat as the server takes it, off the server thread, then the server thread's next tick. */
	protected static AsyncPlayerChatEvent chat(String line) throws InterruptedException {
		AsyncPlayerChatEvent event = server.chat(player, line);
		server.getScheduler().tick();
		return event;
	}

	/** What was printed since the last command. */
	protected String received() {
		return new String(received.toByteArray(), StandardCharsets.UTF_8);
	}
}
