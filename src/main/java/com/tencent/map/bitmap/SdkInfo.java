/*
 * Static helpers that report SDK and device context: a compact tag joining navigation id,
 * sequence, app key and SDK version, the current network kind as a short label, the package name,
 * the device id and the native guidance version. The network, package and native-version lookups
 * fall back to a placeholder string or 0 instead of throwing when the context, a system service or
 * the native library is unavailable.
 */
package com.tencent.map.bitmap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navigation.guidance.GuidanceVersion;

public class SdkInfo {
    private static String sdkKey;
    private static String appKey;
    private static String osVersion;
    private static String naviId = "";
    private static long naviSeq = 0L;

    public SdkInfo() {
    }

    public static String getNaviInfoTag() {
        StringBuilder sb = new StringBuilder();
        sb.append("navid=");
        sb.append(naviId);
        sb.append(",");
        sb.append(naviSeq);
        sb.append(",");
        sb.append(appKey);
        sb.append(",");
        sb.append(getSDKVersion());
        String result = sb.toString();
        // The tag is capped: anything over 100 characters is cut to its first 99, and a null
        // appKey appears as the text null through StringBuilder.
        if (result.length() > 100) {
            result = result.substring(0, 99);
        }

        return result;
    }

    public static String getNetworkType(Context context) {
        if (context == null) {
            return "";
        } else {
            ConnectivityManager mnManager = (ConnectivityManager)context.getSystemService("connectivity");
            if (mnManager == null) {
                return "";
            } else {
                NetworkInfo mNetworkInfo = mnManager.getActiveNetworkInfo();
                if (mNetworkInfo == null) {
                    return "";
                } else {
                    int networkType = mNetworkInfo.getType();
                    // 0 and 1 are ConnectivityManager's mobile and Wi-Fi types; mobile is refined
                    // into a generation label, any other type reports other, and no context,
                    // service or active network gives an empty string.
                    if (networkType == 0) {
                        return getNetworkClass(context);
                    } else {
                        return networkType == 1 ? "wifi" : "other";
                    }
                }
            }
        }
    }

    public static String getPackageName(Context context) {
        return context == null ? "unknown" : context.getPackageName();
    }

    public static String getNetworkClass(Context context) {
        try {
            TelephonyManager e = (TelephonyManager)context.getSystemService("phone");
            if (e == null) {
                return "unknown";
            } else {
                // The codes are TelephonyManager network-type constants grouped by generation;
                // unlisted codes report other.
                switch(e.getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return "2g";
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return "3g";
                case 13:
                    return "4g";
                default:
                    return "other";
                }
            }
        } catch (Exception ex) {
            // Any exception, including the NullPointerException from a null context, is reported
            // as unknown rather than propagated.
            return "unknown";
        }
    }

    public static String getDeviceId(Context context) {
        return TencentNavi.getDeviceId(context);
    }

    public static String getSDKVersion() {
        return "5.4.6.0";
    }

    public static long getGuidanceVersionCode() {
        long versionCode = 0L;

        // Only UnsatisfiedLinkError is caught; any other error from the native call propagates.
        try {
            versionCode = GuidanceVersion.nativeGetVersionCode();
        } catch (UnsatisfiedLinkError error) {
            // native library not loaded; report 0
        }

        return versionCode;
    }
}
