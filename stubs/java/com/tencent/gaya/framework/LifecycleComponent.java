// Stand-in for the crash/analytics SDK's component framework (not served): a component driven
// through a LifecycleOwner (see foundation.internal.BaseComponent).
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;

public interface LifecycleComponent extends Component {
    LifecycleOwner.LifecycleObserver getLifecycleObserver();

    <B extends IBuilder<?>> B newBuilder(Class<B> builderIface);

    <O extends IKVOptions> O newKVOptions(Class<O> kvOptionsIface);

    LifecycleOwner newLifecycleOwner();

    void onBizContextChange(BizContext newContext);
}
