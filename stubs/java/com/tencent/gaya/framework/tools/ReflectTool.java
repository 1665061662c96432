// Stand-in for the crash/analytics SDK's component framework (not served): reflection helpers
// that answer null instead of throwing.
package com.tencent.gaya.framework.tools;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import m.d0.reflect.ProxyInvocationHandler;

public final class ReflectTool {
    private ReflectTool() {
    }

    public static Class<?> findClass(String name, ClassLoader loader) {
        try {
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** A new instance through the no-argument constructor, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /** A dynamic proxy of the interface with no target: each call answers its return type's default. */
    @SuppressWarnings("unchecked")
    public static <C> C newProxyInstance(Class<C> compInterface) {
        return (C) Proxy.newProxyInstance(compInterface.getClassLoader(), new Class<?>[]{compInterface},
                new ProxyInvocationHandler(null, compInterface.getName()));
    }

    /** Default values by return type: zero or false for primitives; other types are absent (null). */
    public static final class a_2 {
        public static final Map<Class<?>, Object> a = new HashMap<Class<?>, Object>();

        static {
            a.put(boolean.class, false);
            a.put(byte.class, (byte) 0);
            a.put(char.class, (char) 0);
            a.put(short.class, (short) 0);
            a.put(int.class, 0);
            a.put(long.class, 0L);
            a.put(float.class, 0f);
            a.put(double.class, 0d);
        }
    }
}
