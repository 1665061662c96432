/*
 * Builds, but does not create, directory paths under the app's internal files directory. There is
 * a navigation root with logs, reflux, location and navi_mconfig children. Every child is derived
 * from getNaviDirPath, so changing the root moves them all.
 */
package com.tencent.map.bitmap;

import android.content.Context;

import java.io.File;

public class NaviPaths {
    public static String getNaviDirPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(getFilesDirPath(context));
        builder.append(File.separator);
        builder.append("navigation");
        return builder.toString();
    }

    /**
     * Example: for files directory F the result is F/navigation/logs, with the platform separator
     * between parts.
     */
    public static String getLogsDirPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(getNaviDirPath(context));
        builder.append(File.separator);
        builder.append("logs");
        return builder.toString();
    }

    public static String getRefluxDirPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(getNaviDirPath(context));
        builder.append(File.separator);
        builder.append("reflux");
        return builder.toString();
    }

    public static String getLocationDirPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(getNaviDirPath(context));
        builder.append(File.separator);
        builder.append("location");
        return builder.toString();
    }


    public static String getNaviConfigDirPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(getNaviDirPath(context));
        builder.append(File.separator);
        builder.append("navi_mconfig");
        return builder.toString();
    }

    private static String getFilesDirPath(Context context) {
        // Needs a non-null Context, and the path is recomputed on each call rather than cached.
        return context.getFilesDir().getPath();
    }
}
