/*
 * Supplies a per-install identifier, the device brand and the app version, keeping the first two
 * in volatile statics so they are looked up once per process. The identifier and the brand take
 * the same path: return the in-memory copy if it is non-empty, otherwise read it through
 * SharePreferencesUtil, and if that gives null or "" create a value (a random UUID, or
 * Build.BRAND) and save it back so later launches reuse it. The app version is not cached in
 * memory; it asks the package manager on every call and rewrites the stored copy when the two
 * differ.
 */
package com.tencent.map.navi.support.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    private static final String IMEI_KEY = "key_imei";
    private static final String IMEI_FILE_NSAME = "imei";

    private static final String MODEL_KEY = "key_model";
    private static final String MODEL = "model";

    private static final String BRAND_KEY = "key_brand";
    private static final String BRAND = "brand";

    private static final String VERSION_NAME_KEY = "key_versionName";
    private static final String VERSION_NAME = "versionName";

    /**
     * Cached identifier for this process; "" means it has not been loaded yet.
     */
    private static volatile String deviceImei = "";

    private static volatile String deviceBrand = "";

    public static long getTimeStampSecond() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The value is a random UUID made on first use and saved under the "imei" file and key, not
     * read from the device, so it stays the same for as long as that stored value exists.
     */
    private static String getImeiFromSharePreferences(Context context) {

        String imei;
        if (!TextUtils.isEmpty(deviceImei)) {
            return deviceImei;
        }

        imei =  SharePreferencesUtil.get(context, IMEI_FILE_NSAME, IMEI_KEY);
        if (imei == null || imei.equals("")) {
            imei = getUUID();
            SharePreferencesUtil.save(context, IMEI_FILE_NSAME, IMEI_KEY, imei);
        }
        deviceImei = imei;
        return imei;
    }

    /**
     * If UUID generation throws, the current time in milliseconds is returned as text, so the
     * caller always gets a non-null string.
     */
    public static String getUUID() {
        try {
            return UUID.randomUUID().toString();
        } catch (Exception e) {
            return System.currentTimeMillis() + "";
        }
    }

    public static String getDeviceModel(Context context) {
        return "";
    }

    /**
     * Works like the identifier lookup, but the fallback is Build.BRAND, saved under the "brand"
     * file so the first brand seen is reused on later calls.
     */
    public static String getDeviceBrand(Context context) {

        String brand;
        if (!TextUtils.isEmpty(deviceBrand)) {
            return deviceBrand;
        }
        brand = SharePreferencesUtil.get(context, BRAND, BRAND_KEY);

        if (brand == null || brand.equals("")) {
            brand = Build.BRAND;
            SharePreferencesUtil.save(context, BRAND, BRAND_KEY, brand);
        }
        deviceBrand = brand;
        return brand;
    }

    /**
     * Returns "" for a null context and "" when the package lookup throws NameNotFoundException;
     * PackageInfo.versionName may itself be null.
     */
    private static String getVersion(Context context) {
        if (context == null) {
            return "";
        }

        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getAppVersion(Context context) {

        String versionName;
        // The installed version wins and is stored when it differs; the stored version is
        // returned only when the package manager gives none.
        versionName = SharePreferencesUtil.get(context, VERSION_NAME, VERSION_NAME_KEY);
        String currentVersion = getVersion(context);

        // Example: stored "1.0" and installed "1.1" saves and returns "1.1"; installed "" or null
        // skips the write and returns whatever the store gave.
        if (currentVersion != null && !currentVersion.equals("") && !currentVersion.equals(versionName)) {
            versionName = currentVersion;
            SharePreferencesUtil.save(context, VERSION_NAME, VERSION_NAME_KEY, versionName);
        }
        return versionName;
    }
}
