// Stand-in for the navigation SDK's missing context holder: keeps the application context handed
// to the service managers.
package com.tencent.map.bitmap;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }
}
