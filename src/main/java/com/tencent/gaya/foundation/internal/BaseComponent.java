/*
 * Base for lifecycle components that creates builders, option holders and a lifecycle owner for
 * each component. newBuilder and newKVOptions read the runtime class's SDKCompRefer annotation and
 * instantiate the first listed class that implements the requested interface. They return null
 * when there is no annotation or no match. newLifecycleOwner creates a LifecycleDispatcher with
 * the current BizContext and subscribes the subclass's observer to it. onCreate and
 * onBizContextChange keep that context up to date.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleComponent;
import com.tencent.gaya.framework.LifecycleOwner;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.ReflectTool;

public abstract class BaseComponent implements LifecycleComponent {

	public BizContext mBizContext;
	public LifecycleDispatcher mSelfLifecycleOwner;

	public BaseComponent() {
	}


	@Override
	public <B extends IBuilder<?>> B newBuilder(Class<B> builderIface) {
		// getClass() is the concrete subclass, so its own annotation is read. The order of
		// builderClasses decides ties: if two listed classes both implement builderIface, the
		// first is returned.
		SDKCompRefer ref = getClass().getAnnotation(SDKCompRefer.class);
		if (ref != null) {
			for (Class<?> cls : ref.builderClasses()) {
				if (builderIface.isAssignableFrom(cls)) {
					return ReflectTool.newInstance((Class<B>) cls);
				}
			}
		}
		return null;
	}

	@Override
	public <O extends IKVOptions> O newKVOptions(Class<O> kvOptionsIface) {
		SDKCompRefer ref = getClass().getAnnotation(SDKCompRefer.class);
		if (ref != null) {
			for (Class<?> cls : ref.optionsClasses()) {
				if (kvOptionsIface.isAssignableFrom(cls)) {
					return ReflectTool.newInstance((Class<O>) cls);
				}
			}
		}
		return null;
	}

	@Override
	public LifecycleOwner newLifecycleOwner() {
		// Each call replaces mSelfLifecycleOwner, so the field refers only to the most recent
		// owner, and that owner is built with whatever mBizContext holds at this moment.
		mSelfLifecycleOwner = new LifecycleDispatcher(this.mBizContext);
		mSelfLifecycleOwner.registerObserver(getLifecycleObserver());
		return mSelfLifecycleOwner;
	}

	@Override
	public void onBizContextChange(BizContext newContext) {
		this.mBizContext = newContext;
	}

	public void onCreate(BizContext bizContext) {
		this.mBizContext = bizContext;
	}

	public void onDestroy() {
	}

}
