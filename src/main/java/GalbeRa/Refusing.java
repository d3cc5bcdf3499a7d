/*
 * Makes the refusing targets the Base* classes wrap: a java.lang.reflect.Proxy for a java.sql
 * interface that answers every call with SQLFeatureNotSupportedException, or hands the call to a
 * simpler object when that one implements the method's interface (a plain statement under a
 * prepared one, a prepared one under a callable one).
 */
package GalbeRa;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.SQLFeatureNotSupportedException;

public final class Refusing {
    private Refusing() {}

    public static SQLFeatureNotSupportedException refuse(String feature) { return new SQLFeatureNotSupportedException(feature + " is not supported.", "0A000"); }

    public static <T> T target(Class<T> iface) { return target(iface, null); }

    public static <T> T target(Class<T> iface, Object next) {
        return iface.cast(Proxy.newProxyInstance(Refusing.class.getClassLoader(), new Class<?>[] { iface }, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Refusing " + iface.getSimpleName();
            if (next == null || !m.getDeclaringClass().isInstance(next)) throw refuse(m.getName());
            try { return m.invoke(next, args); } catch (InvocationTargetException e) { throw e.getCause(); }
        }));
    }
}
