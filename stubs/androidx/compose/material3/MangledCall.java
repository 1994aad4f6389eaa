// Calls a Material 3 composable under the mangled JVM name it compiles to (value-class parameters), which no
// source can name: exactly as compiled code calls it, arguments unchanged.
package androidx.compose.material3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class MangledCall {
    private MangledCall() {
    }

    static Method find(Class<?> owner, String name, Class<?> firstParameter) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes()[0] == firstParameter) {
                return method;
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }

    static void invoke(Method method, Object... arguments) {
        try {
            method.invoke(null, arguments);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
