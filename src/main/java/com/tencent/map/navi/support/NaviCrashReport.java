/*
 * A lazily created singleton wraps a crash monitor component taken from the business context of a
 * NaviBizObject built on the application context. init must run first, because setNaviInfo and
 * essentialLog return silently while the monitor is still null. init hands the monitor a list of
 * package and native library names as filter rules and registers a crash handler. setNaviInfo then
 * tags reports for the "navi" product with the key, the user ID, and a version string that carries
 * a channel label picked from the end of the key.
 */
package com.tencent.map.navi.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.SDKBizObject;
import com.tencent.gaya.framework.SDKOptions;

import java.util.ArrayList;

import mapsdk.common.api.util.StringUtil;

public class NaviCrashReport {
    private SDKCrashMonitor sdkCrashMonitor;
    /**
     * Declared volatile so the double-checked locking in getInstance never exposes a half-built
     * instance to another thread.
     */
    private volatile static NaviCrashReport instance = null;

    private NaviCrashReport() {
    }

    public static NaviCrashReport getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (NaviCrashReport.class) {
                if (instance == null) {
                    instance = new NaviCrashReport();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Repeated calls keep the first monitor, so the filter rules and handler are registered
        // only once per instance.
        if(sdkCrashMonitor!=null) {
            return;
        }
        NaviBizObject naviBizObject = new NaviBizObject(context.getApplicationContext(), SDKOptions.create(), 0);
        sdkCrashMonitor = naviBizObject.getBizContext().getComponent(SDKCrashMonitor.class);
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("com.tencent");
        filterList.add("libtxmapengine");
        filterList.add("libtxfusionloc");
        filterList.add("libtxnavengine");
        filterList.add("libmapbase");
        filterList.add("libnavicore");
        filterList.add("libtxvis");
        filterList.add("libsynthesizer");
        filterList.add("libOlRouteJni");

        sdkCrashMonitor.addFilterRules(filterList);
        sdkCrashMonitor.registerCrashHandler(new CrashHandler() {
            @Override
            public boolean onCrashSaving(CrashInfo crashInfo) {
                return false;
            }

        });
    }

    public void setNaviInfo(String key, String version, String userID) {
        if(sdkCrashMonitor==null) {
            return;
        }
        // The version is joined with the channel from channelOfKey, so a null or empty key always
        // gets the "invalid" label and an unmatched key gets "others".
        final String vc=StringUtil.concat(version, "_", channelOfKey(key));
        Log.d("navitag","setNaviInfo userId "+userID+" version="+vc);
        sdkCrashMonitor.setProductKey("navi", key);
        sdkCrashMonitor.setProductVersion("navi", vc);
        sdkCrashMonitor.setProductUserId("navi", userID);
    }

    /**
     * Suffixes are checked in order with case-sensitive endsWith, and the first match wins;
     * TextUtils.isEmpty also treats null as empty.
     */
    private String channelOfKey(String key) {
        if(TextUtils.isEmpty(key)) {
            return "invalid";
        } else if(key.endsWith("LHF4Q")) {
            return "northwind";
        } else if(key.endsWith("PXF5F")) {
            return "contoso";
        } else if(key.endsWith("ECFCX")) {
            return "fabrikam";
        } else if(key.endsWith("KDBFP")) {
            return "tailspin";
        } else if(key.endsWith("T6FYX")) {
            return "adatum";
        } else if(key.endsWith("72FOI")) {
            return "litware";
        } else if(key.endsWith("WHB3O")) {
            return "dev";
        } else if (key.endsWith("EWFZ4")) {
            return "test";
        }
       return "others";
    }

    public void essentialLog(String log) {
        if(sdkCrashMonitor==null) {
            return;
        }
        // Messages go out under the fixed tag "Nav", and are dropped without error before init.
        sdkCrashMonitor.log("Nav", log);

    }

    public static class NaviBizObject extends SDKBizObject {
        public NaviBizObject(Context context, SDKOptions options, int groupId) {
            super(context, options, groupId);
        }
    }

}
