// Stand-in for the Bukkit host: tasks handed to the server thread, run at its next tick.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();

	/** Queues the task from any thread; the server thread runs it at its next tick. */
	public void runTask(Plugin plugin, Runnable task) {
		tasks.add(task);
	}

	/** One tick of the server thread: runs the tasks queued so far, in order. */
	public void tick() {
		for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
			task.run();
		}
	}
}
