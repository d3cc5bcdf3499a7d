/*
 * Parses the command line (an option's value is the argument after it) and runs the rest of it:
 * -help prints the title and options; anything else is an error naming it.
 */
package GalbeRa;

public class CommandLine {
    public static final String NODEID = "-nodeid", INFO = "-info", VERSION = "-version";
    public static final String CONSOLE = "-console", DETAILS = "-details", HELP = "-help";

    public static CommandLineArgs parse(String[] args) {
        CommandLineArgs result = new CommandLineArgs();
        for (int i = 0; i < args.length; i++) {
            String name = args[i];
            boolean valued = name.startsWith("-") && i + 1 < args.length && !args[i + 1].startsWith("-");
            result.arguments.put(name, valued ? args[++i] : null);
        }
        return result;
    }

    public static void execute(CommandHandler handler, CommandLineArgs args, String title) {
        for (String name : args.arguments.keySet())
            if (!handler.isKnown(name)) throw new IllegalArgumentException(Localization.text("UnknownOption", name));
        handler.printHelp(title);
    }
}
