package org.sufficientlysecure.rootcommands;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedList;

import org.sufficientlysecure.rootcommands.command.Command;

/**
 * Stands in for the RootCommands library's Shell: one "su" process. Added commands' scripts go to
 * its input in turn, each followed by an end mark with its exit code; a reader thread hands each
 * command its output lines (stderr included) and finishes it at its mark, or when the shell ends.
 */
public class Shell {
    private static final String END_MARK = "-rootcommands-end-";

    private final Process process;
    private final Writer input;
    private final LinkedList<Command> pending = new LinkedList<Command>();
    private boolean ended = false;

    private Shell(Process process) {
        this.process = process;
        this.input = new OutputStreamWriter(process.getOutputStream());
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readOutput();
            }
        }, "rootcommands-shell");
        reader.setDaemon(true);
        reader.start();
    }

    public static Shell startRootShell() throws IOException {
        return new Shell(new ProcessBuilder("su").redirectErrorStream(true).start());
    }

    public Command add(Command command) throws IOException {
        synchronized (pending) {
            if (ended) {
                throw new IOException("root shell has ended");
            }
            pending.add(command);
        }
        input.write(command.getScript() + "\necho " + END_MARK + " $?\n");
        input.flush();
        return command;
    }

    public void close() throws IOException {
        try {
            input.write("exit\n");
            input.close();
            process.waitFor();
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        finally {
            process.destroy();
        }
    }

    private void readOutput() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Command command;
                synchronized (pending) {
                    command = pending.peek();
                }
                if (command == null) {
                    continue;
                }
                int mark = line.indexOf(END_MARK);
                if (mark < 0) {
                    command.output(line);
                    continue;
                }
                // output that did not end with a newline stands before the mark
                if (mark > 0) {
                    command.output(line.substring(0, mark));
                }
                synchronized (pending) {
                    pending.poll();
                }
                command.finish(Integer.parseInt(line.substring(mark + END_MARK.length()).trim()));
            }
        }
        catch (IOException | NumberFormatException e) {
        }
        finally {
            synchronized (pending) {
                ended = true;
                for (Command command : pending) {
                    command.finish(-1);
                }
                pending.clear();
            }
        }
    }
}
