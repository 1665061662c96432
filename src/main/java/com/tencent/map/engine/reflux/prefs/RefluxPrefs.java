/*
 * Reads and writes one JSON string in a private preferences file. The file name and the key are
 * both "reflux_json", and a missing value loads as an empty string.
 */
package com.tencent.map.engine.reflux.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class RefluxPrefs {
    private static String PREF_KEY = "reflux_json";

    public static void saveJson(Context context, String json) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_KEY,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_KEY, json);
        // commit writes to disk before returning; its boolean result is ignored.
        editor.commit();
    }

    public static String loadJson(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_KEY,Context.MODE_PRIVATE);
        return prefs.getString(PREF_KEY, "");
    }
}
