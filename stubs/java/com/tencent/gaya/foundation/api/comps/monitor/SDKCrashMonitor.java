// Stand-in for the crash/analytics SDK's component framework (not served): the crash-monitor
// component interface (implemented in the tree by foundation.internal.CrashMonitorImpl, registered
// by com.tencent.gaya.foundation.CompRefer_monitor); one instance for the process.
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.List;

@SDKComp(module = "monitor", singleton = true, global = true)
public interface SDKCrashMonitor extends Component {
    String KEY_CRASH_ENABLE_BOOL = Options.KEY_CRASH_ENABLE_BOOL;
    String KEY_NATIVE_CRASH_ENABLE_BOOL = Options.KEY_NATIVE_CRASH_ENABLE_BOOL;
    String KEY_ANR_ENABLE_BOOL = Options.KEY_ANR_ENABLE_BOOL;
    String KEY_ANR_TRACE_ENABLE_BOOL = Options.KEY_ANR_TRACE_ENABLE_BOOL;
    String KEY_ANR_RECORD_MAIN_STACK_BOOL = Options.KEY_ANR_RECORD_MAIN_STACK_BOOL;
    String KEY_DEBUG_ENABLE_BOOL = Options.KEY_DEBUG_ENABLE_BOOL;
    String KEY_PRIVACY_BOOL = Options.KEY_PRIVACY_BOOL;
    String KEY_MAX_LOG_SIZE = Options.KEY_MAX_LOG_SIZE;

    void addFilterRules(List<String> rules);

    void log(String tag, String log);

    void onCreated(SDKContext context);

    void putExtraData(String key, String value);

    void registerCrashHandler(CrashHandler handler);

    void reportCaughtException(Thread thread, Throwable t, String errorMessage, byte[] extraData, boolean gameObject);

    void setDeviceId(String deviceId);

    void setDeviceModel(String model);

    void setProductKey(String productName, String key);

    void setProductUserId(String productName, String userId);

    void setProductVersion(String productName, String version);

    void unregisterCrashHandler(CrashHandler handler);

    void updateUserSceneTag(int sceneTag);

    interface Options extends IKVOptions {
        String KEY_CRASH_ENABLE_BOOL = "crash_enable";
        String KEY_NATIVE_CRASH_ENABLE_BOOL = "native_crash_enable";
        String KEY_ANR_ENABLE_BOOL = "anr_enable";
        String KEY_ANR_TRACE_ENABLE_BOOL = "anr_trace_enable";
        String KEY_ANR_RECORD_MAIN_STACK_BOOL = "anr_record_main_stack";
        String KEY_DEBUG_ENABLE_BOOL = "debug_enable";
        String KEY_PRIVACY_BOOL = "privacy";
        String KEY_MAX_LOG_SIZE = "max_log_size";

        Options anrRecordMainStack(boolean recordMainStack);

        Options anrTrace(boolean anrTrace);

        KVMap.KeyValues data();

        Options debug(boolean debugAble);

        Options enable(boolean crash, boolean nativeCrash, boolean anr);

        Options maxLogSize(int byteSize);

        Options privacy(boolean report);
    }
}
