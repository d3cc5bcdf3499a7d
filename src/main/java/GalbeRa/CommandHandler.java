/* Knows the command line's options and prints the help for them. */
package GalbeRa;

import java.io.PrintStream;
import java.util.List;

public class CommandHandler {
    private static final List<String> OPTIONS = List.of(CommandLine.HELP, CommandLine.NODEID, CommandLine.INFO,
            CommandLine.VERSION, CommandLine.DETAILS, CommandLine.CONSOLE);

    public List<String> getOptions() { return OPTIONS; }
    public boolean isKnown(String option) { return option != null && OPTIONS.contains(option.toLowerCase()); }

    public void printHelp(String title, PrintStream out) {
        out.println(title);
        out.println(Localization.text("Usage"));
        for (String o : OPTIONS) out.println(String.format("  %-9s %s", o, Localization.text(o)));
        out.println("  " + Localization.text("NoArguments"));
    }
}
