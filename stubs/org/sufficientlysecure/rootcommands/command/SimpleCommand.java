package org.sufficientlysecure.rootcommands.command;

/**
 * Stands in for the RootCommands library's SimpleCommand: a command that keeps its output.
 */
public class SimpleCommand extends Command {
    private final StringBuilder output = new StringBuilder();

    public SimpleCommand(String... lines) {
        super(lines);
    }

    @Override
    public synchronized void output(String line) {
        output.append(line).append('\n');
    }

    public synchronized String getOutput() {
        return output.toString();
    }
}
