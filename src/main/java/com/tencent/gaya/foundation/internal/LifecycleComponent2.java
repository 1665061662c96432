/*
 * Adapts a component to LifecycleOwner callbacks by forwarding only create and destroy, each at
 * most once, guarded by the state field of the inner observer; the start, resume, pause and stop
 * callbacks do nothing.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleOwner;

/**
 * 组件的生命周期<br>
 * 只处理 create 与 destroy，destroy 后从自身的生命周期持有者中注销
 */
public abstract class LifecycleComponent2 extends BaseComponent {

    public final CompLifecycleObserver mCompLifecycle = new CompLifecycleObserver();

    @Override
    public final LifecycleOwner.LifecycleObserver getLifecycleObserver() {
        return mCompLifecycle;
    }

    public final class CompLifecycleObserver implements LifecycleOwner.LifecycleObserver {

        /**
         * 0: 未创建, 1: 已创建, 2: 已销毁
         */
        public int state;

        @Override
        public final void performCreate(LifecycleOwner owner, BizContext context) {
            // state only moves from 0 to 1 to 2, so a repeated create, or a create after destroy,
            // is ignored.
            if (state > 0) return;
            state = 1;
            LifecycleComponent2.this.onCreate(context);
        }

        @Override
        public final void performStart(LifecycleOwner owner) {

        }

        @Override
        public final void performResume(LifecycleOwner owner) {

        }

        @Override
        public final void performPause(LifecycleOwner owner) {

        }

        @Override
        public final void performStop(LifecycleOwner owner) {

        }

        @Override
        public final void performDestroy(LifecycleOwner owner) {
            if (state < 2) {
                state = 2;
                LifecycleComponent2.this.onDestroy();
                // After onDestroy the observer removes itself from mSelfLifecycleOwner, so later
                // dispatches from that owner skip it; destroy also runs from state 0, which then
                // blocks any later create.
                if (mSelfLifecycleOwner != null) {
                    mSelfLifecycleOwner.unregisterObserver(mCompLifecycle);
                }
            }
        }
    }

}
