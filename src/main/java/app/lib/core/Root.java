package app.lib.core;

import android.os.Build;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.sufficientlysecure.rootcommands.RootCommands;
import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

/**
 * Two command queues are kept. queueRootCommand fills rootCommands with no locking, and
 * queueShellCommand fills shellCommands under the lock. Each flush method sends its whole queue to
 * one root shell as a single newline-joined script.
 */
public class Root {
	static ArrayList<String> rootCommands = new ArrayList<String>();
	static ArrayList<String> shellCommands = new ArrayList<String>();
	static Shell shell = null;
	static ReentrantLock lock = new ReentrantLock();
	public static boolean isRootAvailable() {
		return RootCommands.rootAccessGiven();
	}
	public static void runSuCommands(String[] commands) {
		try {
			// Each command goes to a fresh su process's stdin. Closing the stream ends its input
			// so that waitFor can return.
			Process process = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(process.getOutputStream());
			if(os != null) {
				for(String command : commands) {
					os.writeBytes(command + "\n");
					os.flush();
				}
				os.close();
				process.waitFor();
				process.destroy();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void runSuCommand(String command) {
		runSuCommandAndWait(command, false);
	}
	public static void runSuCommandAndWait(String command, boolean wait) {
		try {
			Process process = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(process.getOutputStream());
			os.writeBytes(command +"\n");
			// The explicit exit lets the su shell end once the command has run, even when the
			// caller does not wait.
			os.writeBytes("exit\n");
			os.flush();
			os.close();
			if(wait) {
				process.waitFor();
				process.destroy();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void flushRootCommands() {
		// Root commands are flushed only while shellCommands is also non-empty, so they stay
		// queued until something is added through queueShellCommand.
		if((!rootCommands.isEmpty()) && (!shellCommands.isEmpty())) {
			try {
				Shell shell = Shell.startRootShell();
				String commands = "";
				for(int x = 0; x < rootCommands.size(); x++) {
					commands += rootCommands.get(x) + "\n";
				}
				// The queue is cleared before the command runs, so commands are dropped even if
				// the shell then fails.
				rootCommands.clear();
				CommandThread thread = new CommandThread(shell.add(new SimpleCommand(commands)));
				thread.start();
				try { //wait briefly for output, interrupt the thread if none arrived
					// Waits at most 3 seconds. If no output has arrived by then, the thread is
					// interrupted and the shell is closed anyway.
					thread.join(3000);
					if(thread.output == null) {
						thread.interrupt();
					}
				}
				catch(InterruptedException e) {
					thread.interrupt();
				}
				shell.close();
			}
			catch (Exception e) {
			}
		}
	}
	public static void queueRootCommand(String command) {
		rootCommands.add(command);
	}
	public static void queueShellCommand(String command) {
		lock.lock();
		try {
			shellCommands.add(command);
		}
		finally {
			lock.unlock();
		}
	}
	public static void flushShellCommands() {
		if(!shellCommands.isEmpty()) {
			Shell shell = null;
			// The lock is held from building the script until the shell is closed, so queueShellCommand
			// blocks and cannot add entries during a flush.
			lock.lock();
			try {
				String commands = "";
				shell = Shell.startRootShell();
				for(int x = 0; x < shellCommands.size(); x++) {
					if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (shellCommands.get(x).startsWith("am ") || shellCommands.get(x).startsWith("pkill ") || shellCommands.get(x).startsWith("chmod "))) {
					}
					commands += shellCommands.get(x) + "\n";
				}
				shellCommands.clear();
				CommandThread thread = new CommandThread(shell.add(new SimpleCommand(commands)));
				thread.start();
				try {
					// Waits up to 5 seconds for output before interrupting the command thread.
					thread.join(5000);
					if(thread.output == null) {
						thread.interrupt();
					}
				}
				catch(InterruptedException e) {
					thread.interrupt();
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				// The shell is closed and the lock released on every path, including a failure to
				// start the shell.
				try {
					if(shell != null) {
						shell.close();
					}
				}
				catch(IOException e) {
					e.printStackTrace();
				}
				lock.unlock();
			}
		}
	}
}
