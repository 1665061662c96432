// Stand-in for the crash/analytics SDK's component framework (not served): asked before a crash is
// saved; true keeps the crash from being filtered.
package com.tencent.gaya.foundation.api.comps.monitor;

public interface CrashHandler {
    boolean onCrashSaving(CrashInfo crashInfo);
}
