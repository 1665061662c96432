// Stand-in for the location SDK's SharedPreferences helpers (on AppContext).
package c.t.m.location;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPreferences(String name) {
        return AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Object getValue(SharedPreferences sp, String key, String def) {
        return sp.getString(key, def);
    }

    public static void putValue(SharedPreferences sp, String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
