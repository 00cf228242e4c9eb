// Stand-in for the Bukkit API, which no registry serves: the materials the plugin names, plus one
// holdable item of each kind the menus take, with their legacy numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), BARRIER(166), IRON_PICKAXE(257), BOW(261), ARROW(262), DIAMOND_SWORD(276), DIAMOND_SPADE(277),
	DIAMOND_AXE(279), LEATHER_HELMET(298), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
	PAPER(339), BOOK(340), FISHING_ROD(346), ENCHANTED_BOOK(403);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
