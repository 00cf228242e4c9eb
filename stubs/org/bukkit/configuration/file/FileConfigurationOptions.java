// Stand-in for the Bukkit API, which no registry serves: only the header option the plugin sets.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private String header;

	public String header() {
		return header;
	}

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}
}
