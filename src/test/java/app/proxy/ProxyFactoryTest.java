/*
 * Checks that a proxy from ProxyFactory with a DelegatingInvocationHandler returns the target's
 * result and rethrows the target's own IllegalArgumentException, since a wrapped exception would
 * miss the catch and fail the test. It also checks that a null handler yields a null proxy.
 */
package app.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProxyFactoryTest {
    public interface Greeter {
        String greet(String name);
    }

    @Test
    public void proxyForwardsCallsToTheTarget() {
        Greeter target = name -> {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("no name");
            }
            return "Hello " + name;
        };
        Greeter proxy = (Greeter) ProxyFactory.createProxy(Greeter.class, new DelegatingInvocationHandler(target));
        assertEquals("Hello Ann", proxy.greet("Ann"));
        try {
            proxy.greet("");
            throw new AssertionError("the target's exception was lost");
        } catch (IllegalArgumentException e) {
            assertEquals("no name", e.getMessage());
        }
        assertNull(ProxyFactory.createProxy(Greeter.class, null));
    }
}
