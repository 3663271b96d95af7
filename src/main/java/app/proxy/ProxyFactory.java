/*
 * Builds a dynamic proxy for one interface that routes every call to the given handler; a null
 * handler yields null.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static Object createProxy(Class type, InvocationHandler invocationHandler) {
        if (invocationHandler == null) return null;
        ClassLoader classLoader = ProxyFactory.class.getClassLoader();
        // type must be an interface visible to this class's loader, or newProxyInstance throws
        // IllegalArgumentException.
        Object proxy = Proxy.newProxyInstance(classLoader, new Class[]{type}, invocationHandler);
        return type.cast(proxy);
    }

}
