package com.tencent.gaya.foundation;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.internal.CrashMonitorImpl;
import com.tencent.gaya.framework.BaseCompRefer;

/**
 * The refer of module "monitor", in the form the component framework generates from
 * {@code @SDKCompRefer}: CrashMonitorImpl implements SDKCrashMonitor. ComponentRegistry loads it by
 * name from SDKCrashMonitor's {@code @SDKComp(module)}.
 */
public final class CompRefer_monitor extends BaseCompRefer {
    @Override
    public void installRefers() {
        register(SDKCrashMonitor.class, CrashMonitorImpl.class);
    }
}
