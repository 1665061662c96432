/*
 * Gives a component a single observer that turns the owner's perform* calls into the onCreate,
 * onStart, onResume, onPause, onStop and onDestroy hooks. The observer tracks a state number: 0
 * new, 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed. It ignores calls that
 * would repeat the current state or move to a lower number, except restarting from stopped and
 * resuming from paused. Destroy also unsubscribes the observer from the owner created by
 * newLifecycleOwner.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleOwner;

public abstract class LifecycleAwareComponent extends BaseComponent {

    public LifecycleAwareComponent() {
        super();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * getLifecycleObserver is final and returns this field, so newLifecycleOwner always subscribes
     * this one instance.
     */
    public final LifecycleStateObserver mCompLifecycle = new LifecycleStateObserver();

    @Override
    public final LifecycleOwner.LifecycleObserver getLifecycleObserver() {
        return mCompLifecycle;
    }

    public final class LifecycleStateObserver implements LifecycleOwner.LifecycleObserver {
        /**
         * Starts at 0; only the perform methods below change it.
         */
        public int state;

        @Override
        public final void performCreate(LifecycleOwner owner, BizContext bizContext) {
            // Create runs only from state 0, so a second performCreate is ignored.
            if (state > 0) {
                return;
            }
            state = 1;
            LifecycleAwareComponent.this.onCreate(bizContext);
        }

        @Override
        public final void performDestroy(LifecycleOwner owner) {
            // Destroy is terminal: once the state is 6, every perform method returns early,
            // because each guard treats 6 as at or past its own stage.
            if (state >= 6) {
                return;
            }
            state = 6;
            LifecycleAwareComponent.this.onDestroy();
            // The field is null when newLifecycleOwner was never called, in which case there is
            // nothing to unregister.
            if (LifecycleAwareComponent.this.mSelfLifecycleOwner != null) {
                LifecycleAwareComponent.this.mSelfLifecycleOwner.unregisterObserver(mCompLifecycle);
            }
        }

        @Override
        public final void performPause(LifecycleOwner owner) {
            if (state >= 4) {
                return;
            }
            state = 4;
            LifecycleAwareComponent.this.onPause();
        }

        @Override
        public final void performResume(LifecycleOwner owner) {
            // Resume is allowed before reaching resumed or from paused (state 4 → 3 calls
            // onResume). From stopped (5) it is ignored until performStart has moved the state
            // back to 2.
            if (state >= 3 && state != 4) {
                return;
            }
            state = 3;
            LifecycleAwareComponent.this.onResume();
        }

        @Override
        public final void performStart(LifecycleOwner owner) {
            // Start is allowed before reaching started or from stopped (5 → 2). From resumed (3)
            // or paused (4) it is ignored.
            if (state >= 2 && state != 5) {
                return;
            }
            state = 2;
            LifecycleAwareComponent.this.onStart();
        }

        @Override
        public final void performStop(LifecycleOwner owner) {
            // Stop is accepted from any earlier state, including paused, so a resumed component
            // may stop without pausing first.
            if (state >= 5) {
                return;
            }
            state = 5;
            LifecycleAwareComponent.this.onStop();
        }
    }

}
