// Stand-in for the ad library's entry point (private ad, account and remote-config service, not
// served): every ad switch answers off, loaders show no ad and report an error, the user is a
// visitor, and remote values come from stubs/data/stubs/adlib-server-values.properties.
package com.hhjz.adlib;

import android.content.Context;
import android.view.ViewGroup;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.vip.bean.UserInfo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class HHADSDK {
    private static Properties serverValues;

    private HHADSDK() {
    }

    public static boolean getAllSwitch(Context context) {
        return false;
    }

    public static boolean getRewardAdSwitch(Context context) {
        return false;
    }

    public static UserInfo getUserInfo(Context context) {
        return new UserInfo();
    }

    public static synchronized String getServerValueByKey(Context context, String key) {
        if (serverValues == null) {
            Properties values = new Properties();
            try (InputStream in = HHADSDK.class.getResourceAsStream("/stubs/adlib-server-values.properties")) {
                if (in != null) {
                    values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (Exception ignored) {
                // no file: every key answers ""
            }
            serverValues = values;
        }
        return serverValues.getProperty(key, "");
    }

    /** Interstitial: no ad is shown. */
    public static void loadInner(Context context, String key, String desc, ADSDKListener listener) {
        noAd(listener);
    }

    /** Feed / banner into the container: no ad is shown, the container stays as it is. */
    public static void loadFeed(Context context, ViewGroup container, String key, String desc, ADSDKListener listener) {
        noAd(listener);
    }

    /** Reward video: no ad is shown, so no reward is given. */
    public static void loadReward(Context context, String key, String desc, ADSDKListener listener) {
        noAd(listener);
    }

    private static void noAd(ADSDKListener listener) {
        if (listener != null) {
            listener.error(-1, "no ad");
        }
    }
}
