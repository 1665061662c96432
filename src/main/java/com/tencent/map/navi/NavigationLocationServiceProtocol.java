/*
 * Builds a location-service protocol whose path points at a local copy of a bundled config file.
 * The asset or raw-resource stream is copied into the navigation location directory as
 * location_service_config.json, and that copy's path is stored for
 * NavigationLocationServiceManager to apply.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.content.res.AssetManager;

import com.tencent.map.bitmap.FileUtil;
import com.tencent.map.bitmap.NaviPaths;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 定位SDK服务地址配置
 */
public class NavigationLocationServiceProtocol {
    public String configFilePath;

    public NavigationLocationServiceProtocol(String configFilePath) {
        this.configFilePath = configFilePath;
    }

    /**
     * Returns the written file's path on success, an empty string when writeToFile reports
     * failure, and null on IOException; the target directory is created first if it does not
     * exist.
     */
    private static String writeConfigFile(Context context, InputStream in) {
        try {
            File configDir = new File(NaviPaths.getLocationDirPath(context));
            if (!configDir.exists()) {
                configDir.mkdirs();
            }
            File configFile = new File(configDir, "location_service_config.json");
            return FileUtil.writeToFile(configFile.toString(), FileUtil.readStream(in)) ? configFile.toString() : "";
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从assets中读取定位SDK配置文件
     * @param fileName 配置文件的名称
     */
    public static NavigationLocationServiceProtocol buildFromAssets(Context context, String fileName) {
        AssetManager assetManager;
        try {
            assetManager = context.getResources().getAssets();
            InputStream inputStream = assetManager.open(fileName);

            return new NavigationLocationServiceProtocol(writeConfigFile(context, inputStream));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure, such as an asset name that does not exist, yields a protocol with a null
        // path, which the manager logs and does not apply.
        return new NavigationLocationServiceProtocol(null);
    }

    /**
     * 从raw文件夹中读取定位SDK配置文件
     */
    public static NavigationLocationServiceProtocol buildFromRaw(Context context, int resId) {
        try {
            InputStream is = context.getResources().openRawResource(resId);
            return new NavigationLocationServiceProtocol(writeConfigFile(context, is));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new NavigationLocationServiceProtocol(null);
    }


}
