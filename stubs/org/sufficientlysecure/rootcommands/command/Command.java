package org.sufficientlysecure.rootcommands.command;

/**
 * Stands in for the RootCommands library's Command: a script for a Shell, given its output line by
 * line; it is finished with the exit code of its last line (-1 when the shell ended first).
 */
public abstract class Command {
    private final String script;
    private boolean finished = false;
    private int exitCode = -1;

    public Command(String... lines) {
        StringBuilder script = new StringBuilder();
        for (String line : lines) {
            if (script.length() > 0) {
                script.append('\n');
            }
            script.append(line);
        }
        this.script = script.toString();
    }

    public String getScript() {
        return script;
    }

    public abstract void output(String line);

    public synchronized void finish(int exitCode) {
        this.exitCode = exitCode;
        this.finished = true;
        notifyAll();
    }

    public synchronized void waitForFinish() throws InterruptedException {
        while (!finished) {
            wait();
        }
    }

    public synchronized int getExitCode() {
        return exitCode;
    }
}
