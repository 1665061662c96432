// Stand-in for the location SDK's settings store: SharedPreferences "LocationSDK" of AppContext.
package c.t.m.location;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private Prefs() {
    }

    private static SharedPreferences sp() {
        Context c = AppContext.get();
        if (c == null) throw new IllegalStateException("AppContext not initialised");
        return c.getSharedPreferences("LocationSDK", Context.MODE_PRIVATE);
    }

    public static boolean get(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static int get(String key, int def) {
        return sp().getInt(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return get(key, def);
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
