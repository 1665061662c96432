/*
 * Fans each lifecycle event out to every registered observer, passing itself as the owner and, for
 * create, the BizContext given at construction.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

public final class LifecycleDispatcher implements LifecycleOwner {

    /**
     * A HashSet, so registering the same observer twice keeps one entry and the order in which
     * observers are called is undefined.
     */
    public final Set<LifecycleObserver> observers = new HashSet<LifecycleObserver>();
    public final BizContext context;
    public LifecycleDispatcher(BizContext context) {
        this.context = context;
    }

    @Override
    public final void dispatchOnCreate() {
        // Iterating a copy lets an observer unregister itself during its callback, as
        // LifecycleComponent2 does on destroy, without a ConcurrentModificationException; an
        // observer registered mid-dispatch is first called on the next event.
        for (LifecycleObserver ob : new HashSet<LifecycleObserver>(observers)) {
            ob.performCreate(this, context);
        }
    }

    @Override
    public final void dispatchOnStart() {
        for (LifecycleObserver ob : new HashSet<LifecycleObserver>(observers)) {
            ob.performStart(this);
        }
    }

    @Override
    public final void dispatchOnResume() {
        for (LifecycleObserver ob : new HashSet<LifecycleObserver>(observers)) {
            ob.performResume(this);
        }
    }

    @Override
    public final void dispatchOnPause() {
        for (LifecycleObserver ob : new HashSet<LifecycleObserver>(observers)) {
            ob.performPause(this);
        }
    }

    @Override
    public final void dispatchOnStop() {
        for (LifecycleObserver ob : new HashSet<LifecycleObserver>(observers)) {
            ob.performStop(this);
        }
    }

    @Override
    public final void dispatchOnDestroy() {
        for (LifecycleObserver ob : new HashSet<LifecycleObserver>(observers)) {
            ob.performDestroy(this);
        }
    }

    @Override
    public final void registerObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public final void unregisterObserver(LifecycleObserver observer) {
        // Removing an observer that is not registered leaves the set unchanged.
        observers.remove(observer);
    }
}
