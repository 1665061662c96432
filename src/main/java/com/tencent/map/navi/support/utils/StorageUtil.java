/*
 * Builds the path of a "navigation" folder inside the app's private files directory;
 * getStoragePath returns the same path as getNaviDirPath.
 */
package com.tencent.map.navi.support.utils;

import android.content.Context;

import java.io.File;

public class StorageUtil {

    private static final String NAVIGATION_DIR = "navigation";

    /**
     * 获取导航文件路径
     */
    public static String getNaviDirPath(Context context) {
        // A null context gives null, so callers must check the path before using it.
        if (context == null) {
            return null;
        }

        return context.getFilesDir().getPath() + File.separator + NAVIGATION_DIR;
    }

    public static String getStoragePath(Context context) {
        return getNaviDirPath(context);
    }
}
