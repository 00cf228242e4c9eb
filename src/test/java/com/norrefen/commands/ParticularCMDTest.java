package com.norrefen.commands;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrefen.ServerTestBase;

import org.junit.jupiter.api.Test;

class ParticularCMDTest extends ServerTestBase {

	@Test
	void piShowsAuthorVersionAndLinks() {
		String card = command("pi");
		assertTrue(card.contains(" Author ► §c§oExampleDev\n    [hover ExampleDev] §cSpigot Page!\n    [click ExampleDev] OPEN_URL https://profile.example/ExampleDev/\n"), card);
		assertTrue(card.contains(" Version ► §c§l1.0 BETA\n    [hover 1.0 BETA] §cNext version: 1.1 BETA\n"), card);
		assertTrue(card.contains("    [click /pi help] RUN_COMMAND /pi help\n"), card);
		assertTrue(card.contains("    [click Click me] OPEN_URL https://code.example/ExampleDev/ParticularItems\n"), card);
	}

	@Test
	void helpSuggestsEachCommand() {
		String help = command("pi help");
		assertTrue(help.contains("    [click /pi setName <YourItemName> ► ] SUGGEST_COMMAND /pi setName \n"), help);
		assertTrue(help.contains("    [click /pi setLore <YourItemLore> ► ] SUGGEST_COMMAND /pi setLore \n"), help);
		assertTrue(help.contains("    [click /pi addEnchant <EnchantName> ► ] SUGGEST_COMMAND /pi addEnchant \n"), help);
	}
}
