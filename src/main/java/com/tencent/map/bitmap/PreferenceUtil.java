/*
 * Stores and reads single typed values in one private SharedPreferences file. The write method is
 * picked from the value's runtime type and the read method from the default's type. A key must
 * therefore be read with a default of the type it was written with.
 */
package com.tencent.map.bitmap;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 数据存取到SharedPreferences
 */
public class PreferenceUtil {
    public static void putPreference(Context ctx, String key, Object value) {
        SharedPreferences sp = ctx.getSharedPreferences("navi_key_data", 0);
        SharedPreferences.Editor edit = sp.edit();
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else {
            // Other types, such as Double, are stored as toString text and can be read back only
            // with a String default. A null value throws NullPointerException here.
            edit.putString(key, value.toString());
        }
        // 优先通过反射调用 apply()，失败时回退到 commit()
        try {
            Method applyMethod = ApplyMethodHolder.applyMethod;
            if (applyMethod != null) {
                // apply writes to disk asynchronously. Any reflection failure falls through to the
                // synchronous commit below.
                applyMethod.invoke(edit);
                return;
            }
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        edit.commit();
    }

    /**
     * 用于获取Sp中的存进去的数据
     */
    public static Object getPreference(Context ctx, String key, Object defValue) {
        SharedPreferences sp = ctx.getSharedPreferences("navi_key_data", 0);
        Object result = null;
        // A null default, or one of another type, skips the lookup and returns null. If the stored
        // value has a different type, the getter throws ClassCastException.
        if (defValue instanceof String) {
            result = sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            result = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            result = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            result = sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            result = sp.getLong(key, (Long) defValue);
        }

        return result;
    }

    public static class ApplyMethodHolder {
        /**
         * Looked up once, when the holder class is first used, and null if Editor has no apply
         * method.
         */
        public static final Method applyMethod;

        static {
            Method _applyMethod = null;
            try {
                _applyMethod = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignoredException) {
            }
            applyMethod = _applyMethod;
        }
    }
}
