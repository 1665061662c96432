/*
 * Holds process-wide navigation state: a privacy-consent flag, the application context and an
 * optional Config. setUserAgreePrivacy must be called with true before init; otherwise init
 * returns without storing anything and isInitialized stays false. init then wires up logging,
 * event reporting and crash reporting. It passes the key and device id resolved by getNavKey and
 * getDeviceId, which prefer Config values and fall back to the manifest or TencentMapInitializer.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.support.NaviCrashReport;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

/**
 * 导航功能启动类<br>
 * 可在此处设置key和user_id<br>
 */
public class TencentNavi {
    private static boolean userAgreedPrivacy = false;
    public static Context applicationContext;
    private static Config config;
    public static boolean isUserAgreedPrivacy() {
        return userAgreedPrivacy;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    private static void initBeaconHelper(Context context) {
        BeaconHelper.init(context);
    }

    /**
     * 配置信息
     */
    public static class Config {
        /**
         * 设备ID
         */
        private String deviceId;
        /**
         * key
         */
        private String navKey;

        public Config(){
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * Returns this so the call can be chained after construction; setDeviceId returns nothing.
         */
        public Config setNavKey(String navKey) {
            this.navKey = navKey;
            return this;
        }
    }

    /**
     * A missing config, or a null or empty configured device id, falls back to the suid from
     * TencentMapInitializer.
     */
    public static String getDeviceId(Context context) {
        return null != config && null != config.deviceId && !config.deviceId.equals("") ? config.deviceId :
                TencentMapInitializer.getSuid(context);
    }

    /**
     * A non-empty configured key wins. Otherwise the manifest meta-data is read, trying
     * com.tencent.map.api_key first and TencentMapSDK second, and null is returned when meta-data
     * exists but holds neither key. Any exception, including a null applicationContext before
     * init, yields an empty string.
     */
    public static String getNavKey() {
        if (null != config && null != config.navKey && !config.navKey.equals("")) {
            return config.navKey;
        } else {
            try {
                ApplicationInfo appInfo =
                        applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(),
                                PackageManager.GET_META_DATA);
                String apiKey = "";

                if (appInfo.metaData != null) {
                    apiKey = appInfo.metaData.getString("com.tencent.map.api_key");
                }

                if (TextUtils.isEmpty(apiKey) && appInfo.metaData != null) {
                    apiKey = appInfo.metaData.getString("TencentMapSDK");
                }

                return apiKey;
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * 初始化，设置全局context。
     * 用户未同意隐私政策时不做任何初始化。
     *
     * @param configuration 配置信息
     */
    public static void init(final Context context, final TencentNavi.Config configuration) {
        if(!userAgreedPrivacy) {
            return;
        }
        // config is assigned before getNavKey and getDeviceId run below, so the crash report
        // receives the configured values.
        applicationContext = context;
        config = configuration;
        TLog.setContext(context);
        initBeaconHelper(applicationContext);
        TLog.i("TencentNavi", 1, "TencentNavi init with user agreed privacy");
        BeaconHelper.sendInitEvent(userAgreedPrivacy);
        NaviCrashReport.getInstance().init(context);
        NaviCrashReport.getInstance().setNaviInfo(TencentNavi.getNavKey(), "5.4.6.0", TencentNavi.getDeviceId(context));
    }

    /**
     * 设置用户是否同意隐私政策的标识
     */
    public static void setUserAgreePrivacy(boolean userAgree) {
        userAgreedPrivacy = userAgree;
    }
}
