/*
 * Parses the command line and runs what GoogleAdsDriverMain hands on to it. An argument starting
 * with '-' is an option; the argument after it is its value unless it is an option too.
 * execute: -help prints the title and the options; an unknown option (or a stray argument) is an
 * error naming it.
 */
package GalbeRa;

public final class CommandLine {
    public static final String NODEID = "-nodeid";
    public static final String INFO = "-info";
    public static final String VERSION = "-version";
    public static final String CONSOLE = "-console";
    public static final String DETAILS = "-details";
    public static final String HELP = "-help";

    private CommandLine() {}

    public static CommandLineArgs parse(String[] args) {
        CommandLineArgs result = new CommandLineArgs();
        for (int i = 0; args != null && i < args.length; i++) {
            String a = args[i];
            if (a == null) continue;
            if (!a.startsWith("-")) { result.addLoose(a); continue; }
            boolean valued = i + 1 < args.length && args[i + 1] != null && !args[i + 1].startsWith("-");
            result.addOption(a, valued ? args[++i] : null);
        }
        return result;
    }

    public static void execute(CommandHandler handler, CommandLineArgs args, String title) throws Exception {
        for (String option : args.options())
            if (!handler.isKnown(option)) throw new IllegalArgumentException(Localization.text("UnknownOption", option));
        if (!args.looseArguments().isEmpty())
            throw new IllegalArgumentException(Localization.text("UnknownOption", args.looseArguments().get(0)));
        handler.printHelp(title, System.out);
    }
}
