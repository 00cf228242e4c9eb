/*
 * Relies on the shared server having enabled the plugin. Checks that enabling wrote config.yml
 * with its header, version and default command-no-slash: true, and registered the command and the
 * chat listener.
 */
package com.norrefen.home;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrefen.ServerTestBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ParticularItemsTest extends ServerTestBase {

	@Test
	void enablingWritesConfigAndRegistersCommandAndListeners() throws Exception {
		String config = new String(Files.readAllBytes(new File(ParticularItems.getMain().getDataFolder(), "config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.startsWith("# ####################################################### #\n# Hello! This is our config.yml file!\n"), config);
		assertTrue(config.contains("# Plugin Version: 1.0 BETA\n"), config);
		assertTrue(config.endsWith("\ncommand-no-slash: true\n"), config);

		// Labels are matched ignoring case, so "PI" reaches the same command as its alias.
		assertTrue(command("PI help").contains("/pi setName <YourItemName>"));
		assertTrue(command("particularitems help").contains("/pi setName <YourItemName>"));
		assertTrue(chat("pi").isCancelled());
	}
}
