// Stand-in for the crash/analytics SDK's component framework (not served): base of the refer
// classes that register component implementations under their interfaces, in one table for the
// process.
package com.tencent.gaya.framework;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseCompRefer implements ComponentRefer {
    private static final Map<Class<? extends Component>, Class<? extends Component>> IMPLS =
            new ConcurrentHashMap<Class<? extends Component>, Class<? extends Component>>();

    /** Registers this refer's implementations (through register). */
    public abstract void installRefers();

    protected static <C extends Component> void register(Class<C> compInterface, Class<? extends C> implClass) {
        IMPLS.put(compInterface, implClass);
    }

    /** The component interfaces registered so far. */
    public static Set<Class<? extends Component>> getComponents() {
        return IMPLS.keySet();
    }

    /** The implementation registered for the interface, or null; one table serves every scope. */
    @SuppressWarnings("unchecked")
    public static <C extends Component> Class<? extends C> getComponentImplClass(int scope, Class<C> compInterface) {
        return (Class<? extends C>) IMPLS.get(compInterface);
    }
}
