/*
 * Adapts the caller's logger factory, called by method name so callers compile against nothing
 * of ours: getLogger("GoogleAds") gives a logger whose info(String) receives each message. The
 * two static helpers find and call such methods for all three customized hooks.
 */
package GalbeRa;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GoogleAdsCustomizedLoggerFactory {
    private final Object factory;
    private final Method getLogger;

    public GoogleAdsCustomizedLoggerFactory(Object factory) throws ReportException {
        this.factory = factory;
        getLogger = find(factory, "getLogger", 1);
    }

    public void log(String message) throws ReportException {
        Object logger = call(getLogger, factory, "GoogleAds");
        if (logger != null) call(find(logger, "info", 1), logger, message);
    }

    /** The public method of that name taking no argument or (args 1) one String or a supertype of it. */
    static Method find(Object target, String name, int args) throws ReportException {
        if (target == null) throw new ReportException("No object to call " + name + " on.");
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args && (args == 0 || m.getParameterTypes()[0].isAssignableFrom(String.class))) {
                try { m.setAccessible(true); } catch (RuntimeException e) { /* public through an interface is enough */ }
                return m;
            }
        }
        throw new ReportException(target.getClass().getName() + " has no method " + name + (args == 0 ? "()." : "(String)."));
    }

    static Object call(Method method, Object target, Object... args) throws ReportException {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw Errors.wrap(e.getCause());
        } catch (IllegalAccessException e) {
            throw Errors.wrap(e);
        }
    }
}
