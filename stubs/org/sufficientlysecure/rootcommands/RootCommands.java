package org.sufficientlysecure.rootcommands;

import org.sufficientlysecure.rootcommands.command.SimpleCommand;

/**
 * Stands in for the RootCommands library's RootCommands: root access is given when a root shell
 * starts and runs as user id 0.
 */
public final class RootCommands {
    private RootCommands() {
    }

    public static boolean rootAccessGiven() {
        try {
            Shell shell = Shell.startRootShell();
            SimpleCommand id = new SimpleCommand("id");
            try {
                shell.add(id).waitForFinish();
            }
            finally {
                shell.close();
            }
            return id.getExitCode() == 0 && id.getOutput().contains("uid=0");
        }
        catch (Exception e) {
            return false;
        }
    }
}
