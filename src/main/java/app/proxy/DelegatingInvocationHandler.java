/*
 * Forwards each call made on a dynamic proxy to a wrapped target object by reflection, so the
 * proxy's interface and the target's class may come from different class loaders.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final Object target;

    public DelegatingInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Look up the same method on the class as seen by the target's own class loader
        ClassLoader targetClassLoader = target.getClass().getClassLoader();
        try {
            Class<?> targetClass = Class.forName(method.getDeclaringClass().getName(), true, targetClassLoader);
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones.
            Method targetMethod = targetClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the caller sees the exception the target itself
            // threw.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
