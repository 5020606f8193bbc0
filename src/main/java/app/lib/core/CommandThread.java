package app.lib.core;

import org.sufficientlysecure.rootcommands.command.Command;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

/**
 * Waits for a root command to finish; output stays null until then, and after an interrupt.
 */
class CommandThread extends Thread {
	final Command command;
	/**
	 * Volatile, so another thread reading it after join or while polling sees the value set here.
	 */
	volatile String output = null;

	CommandThread(Command command) {
		this.command = command;
	}

	@Override
	public void run() {
		try {
			command.waitForFinish();
			output = ((SimpleCommand) command).getOutput();
		}
		catch (InterruptedException e) {
		}
	}
}
