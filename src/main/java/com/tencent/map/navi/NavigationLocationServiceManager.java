/*
 * Applies a location-service config file to the location SDK: it records the context, then passes
 * the protocol's file path to TencentLocationManager, or only logs an error when the protocol or
 * its path is absent.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.bitmap.ContextHolder;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.navi.support.logutil.TLog;

/**
 * 配置定位SDK服务
 */
public class NavigationLocationServiceManager {

    public static void setServiceProtocol(Context context, NavigationLocationServiceProtocol serviceProtocol) {
        ContextHolder.init(context);

        // A null protocol and a null or empty path both take this logging branch, so nothing is
        // configured.
        if (serviceProtocol == null || TextUtils.isEmpty(serviceProtocol.configFilePath)) {
            TLog.e("navisdk", 1, "location service url config applied null");
        } else {
            TencentLocationManager.configDomainFromFilePath(serviceProtocol.configFilePath);
            TLog.e("navisdk", 1, "location service url config applied from :" + serviceProtocol.configFilePath);
        }
    }
}
