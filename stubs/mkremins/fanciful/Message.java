// Stand-in for the fanciful chat library, which no registry serves: builds chat components with
// the served BungeeCord chat API and sends them through player.spigot().
package mkremins.fanciful;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Message {

	private final List<TextComponent> parts = new ArrayList<TextComponent>();

	public Message(String text) {
		then(text);
	}

	/** Starts a new part; the calls after it style that part. */
	public Message then(String text) {
		parts.add(new TextComponent(text));
		return this;
	}

	public Message color(ChatColor color) {
		last().setColor(net.md_5.bungee.api.ChatColor.getByChar(color.getChar()));
		return this;
	}

	public Message style(ChatColor style) {
		switch (style) {
		case BOLD:
			last().setBold(true);
			break;
		case ITALIC:
			last().setItalic(true);
			break;
		case UNDERLINE:
			last().setUnderlined(true);
			break;
		default:
			throw new IllegalArgumentException(style.name() + " is not a style");
		}
		return this;
	}

	public Message tooltip(String text) {
		last().setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(text)));
		return this;
	}

	public Message link(String url) {
		return click(ClickEvent.Action.OPEN_URL, url);
	}

	public Message command(String command) {
		return click(ClickEvent.Action.RUN_COMMAND, command);
	}

	public Message suggest(String command) {
		return click(ClickEvent.Action.SUGGEST_COMMAND, command);
	}

	public void send(Player player) {
		player.spigot().sendMessage(parts.toArray(new BaseComponent[0]));
	}

	private Message click(ClickEvent.Action action, String value) {
		last().setClickEvent(new ClickEvent(action, value));
		return this;
	}

	private TextComponent last() {
		return parts.get(parts.size() - 1);
	}
}
