/*
 * Knows the command line's options and prints the help for them.
 */
package GalbeRa;

import java.util.List;

public class CommandHandler {
    private static final List<String> OPTIONS = List.of(CommandLine.HELP, CommandLine.NODEID, CommandLine.INFO, CommandLine.VERSION,
            CommandLine.DETAILS, CommandLine.CONSOLE);

    public boolean isKnown(String option) { return OPTIONS.contains(option); }

    public void printHelp(String title) { System.out.println(title + System.lineSeparator() + "Options: " + String.join(" ", OPTIONS) + " \"<connection string>\""); }
}
