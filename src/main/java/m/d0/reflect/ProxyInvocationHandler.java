/*
 * Invocation handler for a dynamic proxy that forwards each call to a wrapped target when one is
 * set. With no target, it prints the method name prefixed by methodName and returns whatever
 * ReflectTool.a_2.a maps the method's return type to.
 */
package m.d0.reflect;

import com.tencent.gaya.framework.tools.ReflectTool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final String methodName;
    public final Object target;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        if (this.target != null) {
            // Exceptions thrown by the target reach the caller wrapped in
            // InvocationTargetException.
            method.setAccessible(true);
            return method.invoke(this.target, args);
        }
        // No target: log the call and return the default value for the return type
        System.out.println(this.methodName + "：call method[" + method.getName() + "]");
        Class<?> returnType = method.getReturnType();
        return ReflectTool.a_2.a.get(returnType);
    }

    public ProxyInvocationHandler(Object target, String methodName) {
        this.target = target;
        this.methodName = methodName;
    }
}
