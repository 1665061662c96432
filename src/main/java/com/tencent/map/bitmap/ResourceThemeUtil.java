/*
 * Swaps resource ids for night or pressed variants by name: the id's entry name gets _night or
 * _press appended and is looked up in the app's package. A lookup result of 0 means no such
 * resource, and the original id is returned. The static nightMode flag switches night lookups for
 * the whole process.
 */
package com.tencent.map.bitmap;

import android.content.Context;

import androidx.annotation.NonNull;

public class ResourceThemeUtil {
    public static boolean nightMode = false;
    public static int getNightColor(Context context, int color) {
        if (null == context) {
            return color;
        }
        if (!nightMode) {
            return color;
        }
        // Example: in night mode, a color named text_main resolves to text_main_night when that
        // color exists.
        String colorName = context.getResources().getResourceEntryName(color);
        int nightColor = findColorId(context, colorName + "_night");
        if (nightColor != 0) {
            return nightColor;
        }
        return color;
    }

    public static int getNightDrawable(Context context, int drawable) {
        if (null == context) {
            return drawable;
        }

        if (!nightMode) {
            return drawable;
        }

        String name = context.getResources().getResourceEntryName(drawable);

        int nightDrawable = findDrawableId(context, name + "_night");
        if (nightDrawable != 0) {
            return nightDrawable;
        }

        return drawable;
    }

    /**
     * 获取按下状态的资源（存在 _press 时再取其夜间版本，否则返回原资源）
     *
     * @param context  上下文
     * @param drawable 图标
     * @return 最终使用的图标
     */
    public static int getPressedDrawable(Context context, int drawable) {
        if (null == context) {
            return drawable;
        }
        String name = context.getResources().getResourceEntryName(drawable);

        // The press variant also goes through night lookup, so btn_go can become
        // btn_go_press_night. Without a press variant, the original id comes back even in night
        // mode.
        int pressDrawable = findDrawableId(context, name + "_press");
        if (pressDrawable != 0) {
            return getNightDrawable(context, pressDrawable);
        }
        return drawable;
    }

    private static int findDrawableId(@NonNull Context context, @NonNull String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    private static int findColorId(@NonNull Context context, @NonNull String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
