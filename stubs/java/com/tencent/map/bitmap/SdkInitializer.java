// Stand-in for the navigation SDK's missing start-up helper that the car search calls before each
// search: keeps the application context for the SDK helpers.
package com.tencent.map.bitmap;

import android.content.Context;

public final class SdkInitializer {
    private static volatile boolean initialized;

    private SdkInitializer() {
    }

    public static void init(Context context) {
        if (!initialized && context != null) {
            ContextHolder.init(context);
            initialized = true;
        }
    }
}
