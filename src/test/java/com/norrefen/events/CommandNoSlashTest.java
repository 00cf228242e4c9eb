/*
 * With command-no-slash on, chat whose first word is the command's name or alias is cancelled and
 * run as that command, while other chat passes.
 */
package com.norrefen.events;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrefen.ServerTestBase;

import org.junit.jupiter.api.Test;

class CommandNoSlashTest extends ServerTestBase {

	@Test
	void chatStartingWithCommandNameRunsIt() throws InterruptedException {
		assertTrue(chat("pi help").isCancelled());
		assertTrue(received().contains("/pi setName <YourItemName> ► "));
		assertTrue(chat("particularitems").isCancelled());
		assertTrue(received().contains(" Author ► "));

		// The first word must match in full: "pizza" begins with "pi" but passes.
		assertFalse(chat("hello pi").isCancelled());
		assertFalse(chat("pizza").isCancelled());
	}
}
