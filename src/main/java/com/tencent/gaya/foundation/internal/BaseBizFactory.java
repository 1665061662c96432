/*
 * Builds one business's component set once and connects it to a delegate proxy. doInitialize gets
 * the component references from the subclass and installs them into the registry. It then resolves
 * the shared component set for this business id and registers each resolved LifecycleComponent
 * with a new BizDelegateProxy before starting it. findComponent is a static lookup that first
 * calls installRefers2 with a null list on a fresh registry if the shared set is empty.
 * getDelegateProxy logs an error and returns null until doInitialize has finished.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.util.Log;

import com.tencent.gaya.framework.BaseCompRefer;
import com.tencent.gaya.framework.BizFactory;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.framework.LifecycleComponent;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class BaseBizFactory implements BizFactory {

	private final int bizId;


	private final ComponentRegistry mCompReferMap = new ComponentRegistry();

	/**
	 * Makes repeated doInitialize calls return early; it is set only after the proxy has started.
	 */
	private volatile boolean mInitialized;
	private BizDelegateProxy mDelegateProxy;

	public BaseBizFactory(int bizId) {
		this.bizId = bizId;
	}


	/**
	 * An empty shared set triggers installRefers2(null) on a throwaway registry before the
	 * implementation class for this business id and interface is read from BaseCompRefer.
	 */
	public static Class<? extends Component> findComponent(int bizId, Class<? extends Component> compInterface) {
		if (BaseCompRefer.getComponents().isEmpty()) {
			new ComponentRegistry().installRefers2((List) null);
		}
		return BaseCompRefer.getComponentImplClass(bizId, compInterface);
	}

	public abstract List<ComponentRefer> loadComponentRefers();


	public void doInitialize(Context context, BizOptions bizOptions) {
		if (mInitialized) {
			return;
		}

		List<ComponentRefer> referList = loadComponentRefers();

		// 注入列表
		mCompReferMap.installRefers2(referList);

		// Resolution uses the process-wide set from BaseCompRefer, not just referList. The set is
		// passed as a read-only view, so resolveComponents cannot change it through that
		// reference.
		Set components = BaseCompRefer.getComponents();
		components = Collections.unmodifiableSet(components);
		List<ComponentRegistry.ComponentInfo> resolvedComponentInfos = ComponentRegistry.resolveComponents(getBizId(), components);

		mDelegateProxy = new BizDelegateProxy(context, getBizId(), bizOptions);
		// Only components that are LifecycleComponent instances are registered with the proxy; the
		// others are resolved but not tracked here.
		for (ComponentRegistry.ComponentInfo linfo : resolvedComponentInfos) {
			Component component = linfo.component;
			if (component instanceof LifecycleComponent) {
				mDelegateProxy.registerComponent(linfo.componentClass, (LifecycleComponent) component);
			}
		}
		// The flag is set after start(), so an exception in any earlier step leaves the factory
		// uninitialized and a later call runs the whole sequence again.
		mDelegateProxy.start();
		mInitialized = true;
	}

	public int getBizId() {
		return bizId;
	}

	public BizDelegateProxy getDelegateProxy() {
		if (mDelegateProxy == null) {
			Log.e("TMO.SDK.FWK", "未执行初始化，请调用GayaSDK.initBiz()");
		}
		return mDelegateProxy;
	}

}
