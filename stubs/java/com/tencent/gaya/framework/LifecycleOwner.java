// Stand-in for the crash/analytics SDK's component framework (not served): dispatches lifecycle
// events to its observers (see foundation.internal.LifecycleDispatcher).
package com.tencent.gaya.framework;

public interface LifecycleOwner {
    void dispatchOnCreate();

    void dispatchOnStart();

    void dispatchOnResume();

    void dispatchOnPause();

    void dispatchOnStop();

    void dispatchOnDestroy();

    void registerObserver(LifecycleObserver observer);

    void unregisterObserver(LifecycleObserver observer);

    interface LifecycleObserver {
        void performCreate(LifecycleOwner owner, BizContext bizContext);

        void performStart(LifecycleOwner owner);

        void performResume(LifecycleOwner owner);

        void performPause(LifecycleOwner owner);

        void performStop(LifecycleOwner owner);

        void performDestroy(LifecycleOwner owner);
    }
}
