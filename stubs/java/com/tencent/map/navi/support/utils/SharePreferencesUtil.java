// Stand-in for the navigation SDK's missing preference helper used by DeviceUtils: one string per
// key in a named SharedPreferences file.
package com.tencent.map.navi.support.utils;

import android.content.Context;

public final class SharePreferencesUtil {
    private SharePreferencesUtil() {
    }

    public static String get(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void save(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
