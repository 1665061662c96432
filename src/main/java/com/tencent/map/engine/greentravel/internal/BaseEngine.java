package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navi.support.logutil.TLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseEngine {
    @Retention(RetentionPolicy.SOURCE)
    public @interface EngineType {
    }

    /**
     * Loads mapbase, then txnavengine. A failed load (an Exception, or the UnsatisfiedLinkError of
     * a missing library) is logged and not rethrown.
     */
    public void loadNativeLibs() {
        try {
            System.loadLibrary("mapbase");
            System.loadLibrary("txnavengine");
        } catch (Exception | UnsatisfiedLinkError e) {
            TLog.e("TAG", 1, "[BaseEngine]" + e.getMessage());
        }
    }
}
