/*
 * Fluent builder for crash-monitor settings. Each method stores one or more typed entries under
 * the KEY_ constants in a KVMap.KeyValues and returns this, so calls can be chained. data()
 * exposes that store. CrashMonitorImpl.applyOptions reads values under the same keys and falls
 * back to its own defaults for absent ones.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.tools.KVMap;

public final class CrashMonitorOptions implements SDKCrashMonitor.Options {

    private final KVMap.KeyValues values = new KVMap.KeyValues();

    @Override
    public SDKCrashMonitor.Options anrRecordMainStack(boolean recordMainStack) {
        // Has effect only together with ANR enabled, since the impl ANDs it with the ANR flag.
        values.addValue(KEY_ANR_RECORD_MAIN_STACK_BOOL, boolean.class, recordMainStack);
        return this;
    }

    @Override
    public SDKCrashMonitor.Options anrTrace(boolean anrTrace) {
        values.addValue(KEY_ANR_TRACE_ENABLE_BOOL, boolean.class, anrTrace);
        return this;
    }

    @Override
    public KVMap.KeyValues data() {
        return values;
    }

    @Override
    public SDKCrashMonitor.Options debug(boolean debugAble) {
        values.addValue(KEY_DEBUG_ENABLE_BOOL, boolean.class, debugAble);
        return this;
    }

    @Override
    public SDKCrashMonitor.Options enable(boolean crash, boolean nativeCrash, boolean anr) {
        // Sets all three switches at once; the impl applies them as nested gates, so nativeCrash
        // matters only when crash is true, and anr only when both are.
        values.addValue(KEY_CRASH_ENABLE_BOOL, boolean.class, crash);
        values.addValue(KEY_NATIVE_CRASH_ENABLE_BOOL, boolean.class, nativeCrash);
        values.addValue(KEY_ANR_ENABLE_BOOL, boolean.class, anr);
        return this;
    }

    @Override
    public SDKCrashMonitor.Options maxLogSize(int byteSize) {
        // The impl assigns this value to logBuffer.maxLines.
        values.addValue(KEY_MAX_LOG_SIZE, int.class, byteSize);
        return this;
    }

    @Override
    public SDKCrashMonitor.Options privacy(boolean report) {
        // The impl passes this flag to CrashReport.setCollectPrivacyInfo; it defaults to false.
        values.addValue(KEY_PRIVACY_BOOL, boolean.class, report);
        return this;
    }
}
