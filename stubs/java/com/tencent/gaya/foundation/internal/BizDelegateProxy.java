// Stand-in for the crash/analytics SDK's component framework (not served): the context of one
// business scope. start() hands each registered lifecycle component this context and creates and
// starts it; getComponent finds a component (creating it through ComponentRegistry the first time)
// and hands a stateless one its SDKContext once.
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.LifecycleComponent;
import com.tencent.gaya.framework.LifecycleOwner;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BizDelegateProxy implements BizContext {
    private final Context context;
    private final int bizId;
    private final BizOptions options;
    private final Map<Class<? extends Component>, Component> components =
            new LinkedHashMap<Class<? extends Component>, Component>();

    public BizDelegateProxy(Context context, int bizId, BizOptions options) {
        this.context = context;
        this.bizId = bizId;
        this.options = options;
    }

    public synchronized void registerComponent(Class<? extends Component> compClass, LifecycleComponent component) {
        components.put(compClass, component);
    }

    public synchronized void start() {
        for (Component component : components.values()) {
            LifecycleComponent lifecycleComponent = (LifecycleComponent) component;
            lifecycleComponent.onBizContextChange(this);
            LifecycleOwner owner = lifecycleComponent.newLifecycleOwner();
            owner.dispatchOnCreate();
            owner.dispatchOnStart();
        }
    }

    @Override
    public synchronized <C extends Component> C getComponent(Class<C> compClass) {
        Component component = components.get(compClass);
        if (component == null) {
            component = ComponentRegistry.createComponent(bizId, compClass);
            if (component instanceof StatelessComponent) {
                ((StatelessComponent) component).onCreated(new SDKContext(context, options));
            }
            components.put(compClass, component);
        }
        return compClass.cast(component);
    }
}
