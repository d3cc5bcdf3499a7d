/*
 * Calls the caller's logger by method name; find and call serve all three hooks.
 */
package GalbeRa;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches a caller object with no shared interface through its methods, found by name and
 * parameter count. The static find and call are also imported by the token refresher and the token
 * store.
 */
public class GoogleAdsCustomizedLoggerFactory {
    private final Object factory;

    public GoogleAdsCustomizedLoggerFactory(Object factory) throws ReportException {
        this.factory = factory;
        // Checks at construction that getLogger takes one argument, so a wrong object fails here
        // and not at its first log.
        find(factory, "getLogger", 1);
    }

    /**
     * Each message asks the factory for the "GoogleAds" logger again and passes the message to
     * that logger's one-argument info method.
     */
    public void log(String message) throws ReportException { call(call(factory, "getLogger", "GoogleAds"), "info", message); }

    static Method find(Object target, String name, int args) throws ReportException {
        // Only public methods are seen, and parameter types are not compared: the first method in
        // getMethods order whose name and count match is taken.
        for (Method m : target.getClass().getMethods()) if (m.getName().equals(name) && m.getParameterCount() == args) return m;
        throw new ReportException("No method " + name + ".");
    }

    static Object call(Object target, String name, Object... args) throws ReportException {
        try {
            return find(target, name, args.length).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // The target's own exception is taken out of InvocationTargetException before
            // Errors.wrap, so the caller sees that exception's message.
            throw Errors.wrap(e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }
}
