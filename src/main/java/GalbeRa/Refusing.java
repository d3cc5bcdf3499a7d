/*
 * Proxies that refuse every call of a java.sql interface, or hand it to a simpler object that has it.
 */
package GalbeRa;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.SQLFeatureNotSupportedException;

public final class Refusing {
	public static <T> T target(Class<T> iface) { return target(iface, null); }

	public static <T> T target(Class<T> iface, Object next) {
		return iface.cast(Proxy.newProxyInstance(Refusing.class.getClassLoader(), new Class<?>[] { iface }, (proxy, m, args) -> {
			if (next == null || !m.getDeclaringClass().isInstance(next)) throw new SQLFeatureNotSupportedException(m.getName() + " is not supported.");
			try { return m.invoke(next, args); } catch (InvocationTargetException e) { throw e.getCause(); }
		}));
	}
}
