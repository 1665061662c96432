/*
 * Copies service endpoints from a NavigationServiceProtocol into static fields of SearchConfig2,
 * one service at a time. It then derives the offline-engine flag and the coordinate choice and
 * turns off the default-service flags. For each service, a status of 1 selects the production host
 * and 2 the test host. Any other value leaves the current SearchConfig2 value in place, and the
 * resulting URL is logged either way. Because this state is static and shared, a later call
 * overwrites an earlier one only for services whose status is 1 or 2.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.bitmap.ContextHolder;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.search.SearchConfig2;

/**
 * 切换SDK内网定义协议接口
 */
public class NavigationServiceManager {
    public static void setServiceProtocol(Context context, NavigationServiceProtocol serviceProtocol) {
        // A null protocol returns before any state, including the context holder, is touched.
        if (serviceProtocol == null) {
            return;
        }
        ContextHolder.init(context);


        // For example, a parsed authorization entry with status 2 sets authenticationUrl to its
        // host_test value, and status 0 keeps whatever was there before.
        if (serviceProtocol.getAuthStatus() == 1) {
            SearchConfig2.authenticationUrl = serviceProtocol.getAuthHost();
        } else if (serviceProtocol.getAuthStatus() == 2) {
            SearchConfig2.authenticationUrl = serviceProtocol.getAuthTestHost();
        }
        TLog.e("navisdk", 1, "AUTHENTICATION_URL:" + SearchConfig2.authenticationUrl);


        if (serviceProtocol.getSearchStatus() == 1) {
            SearchConfig2.carRouteSearchUrl = serviceProtocol.getSearchHost();
        } else if (serviceProtocol.getSearchStatus() == 2) {
            SearchConfig2.carRouteSearchUrl = serviceProtocol.getSearchTestHost();
        }
        TLog.e("navisdk", 1, "CAR_ROUTE_SEARCH_URL:" + SearchConfig2.carRouteSearchUrl);



        if (serviceProtocol.getTrafficStatus() == 1) {
            SearchConfig2.carTrafficSearchUrl = serviceProtocol.getTrafficHost();
        } else if (serviceProtocol.getTrafficStatus() == 2) {
            SearchConfig2.carTrafficSearchUrl = serviceProtocol.getTrafficTestHost();
        }
        TLog.e("navisdk", 1, "CAR_TRAFFIC_SEARCH_URL:" + SearchConfig2.carTrafficSearchUrl);

        if (serviceProtocol.getOfflineNavStatus() == 1) {
            SearchConfig2.offlineEngineUrl = serviceProtocol.getOfflineNavHost();
        } else if (serviceProtocol.getOfflineNavStatus() == 2) {
            SearchConfig2.offlineEngineUrl = serviceProtocol.getOfflineNavTestHost();
        }
        TLog.e("navisdk", 1, "OFFLINE_ENGINE_URL:" + SearchConfig2.offlineEngineUrl);

        if (serviceProtocol.getTrackUploadStatus() == 1) {
            SearchConfig2.locationReportUrl = serviceProtocol.getTrackUploadHost();
        } else if (serviceProtocol.getTrackUploadStatus() == 2) {
            SearchConfig2.locationReportUrl = serviceProtocol.getTrackUploadTestHost();
        }
        TLog.e("navisdk", 1, "LOCATION_REPORT_URL:" + SearchConfig2.locationReportUrl);

        if (serviceProtocol.getActionUploadStatus() == 1) {
            SearchConfig2.naviActionReportUrl = serviceProtocol.getActionUploadHost();
        } else if (serviceProtocol.getActionUploadStatus() == 2) {
            SearchConfig2.naviActionReportUrl = serviceProtocol.getActionUploadTestHost();
        }
        TLog.e("navisdk", 1, "NAVI_ACTION_REPORT_URL:" + SearchConfig2.naviActionReportUrl);

        if (serviceProtocol.getEtcTollStatus() == 1) {
            SearchConfig2.naviEtcTollUrl = serviceProtocol.getEtcTollHost();
        } else if (serviceProtocol.getEtcTollStatus() == 2) {
            SearchConfig2.naviEtcTollUrl = serviceProtocol.getEtcTollTestHost();
        }
        TLog.e("navisdk", 1, "NAVI_ETC_TOLL:" + SearchConfig2.naviEtcTollUrl);

        if (serviceProtocol.getSearchWalkStatus() == 1) {
            SearchConfig2.walkRouteSearchUrl = serviceProtocol.getSearchWalkHost();
        } else if (serviceProtocol.getSearchWalkStatus() == 2) {
            SearchConfig2.walkRouteSearchUrl = serviceProtocol.getSearchWalkTestHost();
        }
        TLog.e("navisdk", 1, "WALK_ROUTE_SEARCH_URL:" + SearchConfig2.walkRouteSearchUrl);

        if (serviceProtocol.getEnlargedMapStatus() == 1) {
            SearchConfig2.naviMVectorsUrl = serviceProtocol.getEnlargedMapHost();
        } else if (serviceProtocol.getEnlargedMapStatus() == 2) {
            SearchConfig2.naviMVectorsUrl = serviceProtocol.getEnlargedMapTestHost();
        }
        TLog.e("navisdk", 1, "NAVI_M_VECTORS_URL:" + SearchConfig2.naviMVectorsUrl);

        // This is derived after all the assignments, so the flag follows whichever offline URL is
        // now in place, including one left from an earlier call; a null or empty URL disables the
        // offline engine.
        if (TextUtils.isEmpty(SearchConfig2.offlineEngineUrl)) {
            SearchConfig2.offlineEngineEnabled = false;
        } else {
            SearchConfig2.offlineEngineEnabled = true;
        }

        // Only a case-insensitive match on wgs84 sets the flag; any other value leaves useWgs84 as
        // it was, so an earlier true is not reset here.
        if (!TextUtils.isEmpty(serviceProtocol.getCoordinateType()) && serviceProtocol.getCoordinateType().toLowerCase().equals("wgs84")) {
            SearchConfig2.useWgs84 = true;
        }
        // These three flags are cleared on every non-null call, even when no service had a status
        // of 1 or 2.
        SearchConfig2.useDefaultServices = false;
        SearchConfig2.useDefaultReport = false;
        SearchConfig2.useDefaultUpdate = false;

    }
}
