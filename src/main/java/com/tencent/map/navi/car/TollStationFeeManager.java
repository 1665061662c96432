/*
 * Collects a vehicle's attached positions during a drive and asks a server for the tolls along the
 * stretch covered. updateAttachedLocation is called for each position and records the first and
 * latest valid points and the sequence of route ids passed. requestFee packs these into a byte
 * request, posts it with a retry count of three, and parses the JSON reply into a TollStationInfo
 * for the callback. reset clears the collected state for the next trip.
 */
package com.tencent.map.navi.car;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.data.TollStationInfo;
import com.tencent.map.navi.data.TollStationItem;
import com.tencent.map.navi.search.core.RouteSerializerApi;
import com.tencent.map.net.NetRequestFactory;
import com.tencent.map.net.NetResponseCallback;
import com.tencent.map.net.TryTimesLimitExceedException;
import com.tencent.map.search.SearchConfig2;
import com.tencent.map.tools.net.NetResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TollStationFeeManager {
    public NavAttachedPoint firstPoint;
    public NavAttachedPoint lastPoint;
    /**
     * Ordered route ids with consecutive repeats collapsed, so a route that is left and later
     * re-entered appears again.
     */
    public LinkedList<String> routeIds = new LinkedList<>();

    public interface TollFeeCallback {
        void onSuccess(TollStationInfo tollStationInfo);

        void onFailure(Exception exc);
    }

    /**
     * Returns without calling the callback when no start point, end point or route id has been
     * collected. The route ids are copied into a new list before packing, and the braces string
     * built below is used only for logging.
     */
    public void requestFee(final TollFeeCallback tollFeeCallback) {
        NavAttachedPoint end;
        if (this.firstPoint == null || this.routeIds.isEmpty() || (end = this.lastPoint) == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        Iterator<String> it = this.routeIds.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(",");
        }
        sb.append("}");
        Log.d("TollStationFeeManager", "TollStationFeeManager requestFee: " + ((Object) sb) + this.firstPoint.attached.latitude + "," + this.firstPoint.attached.longitude + " " + end.attached.latitude + "," + end.attached.longitude + " deviceId=" + TencentNavi.getDeviceId(TencentNavi.applicationContext));
        ArrayList routeIdList = new ArrayList(this.routeIds);
        RouteSerializerApi routeSerializerApi = new RouteSerializerApi();
        NavAttachedPoint start = this.firstPoint;
        byte[] packTollStationsReq = routeSerializerApi.packTollStationsReq(routeIdList, start.attached.latitude, start.attached.longitude, end.attached.latitude, end.attached.longitude, TencentNavi.getDeviceId(TencentNavi.applicationContext), TencentNavi.getNavKey());
        Log.d("TollStationFeeManager", "TollStationFeeManager requestFee bytes: " + packTollStationsReq.length);
        NetRequestFactory.post(SearchConfig2.naviEtcTollUrl, packTollStationsReq, new NetResponseCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                Log.d("TollStationFeeManager", "TollStationFeeManager requestFee onCancel: ");
            }

            @Override
            public void onError(Exception exc) {
                super.onError(exc);
                StringBuilder message = new StringBuilder("TollStationFeeManager requestFee onException: ");
                message.append(exc.toString());
                Log.d("TollStationFeeManager", message.toString());
                // onError fires once per failed attempt; only the last one ends the request.
                if (tollFeeCallback != null && exc instanceof TryTimesLimitExceedException) {
                    tollFeeCallback.onFailure(exc);
                }
            }

            @Override
            public void handleResponse(NetResponse netResponse) {
                super.handleResponse(netResponse);
                StringBuilder message = new StringBuilder("TollStationFeeManager requestFee onResult: ");
                message.append(netResponse.toString());
                Log.d("TollStationFeeManager", message.toString());
                // An empty response text ends the request without either onSuccess or onFailure
                // reaching the callback.
                if (!TextUtils.isEmpty(netResponse.toString())) {
                    TollStationFeeManager.this.parseFeeResponse(netResponse.toString(), tollFeeCallback);
                }
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((NetResponse) response);
            }
        }).setRetryNum(3).build().execute();
    }

    /**
     * Call this between trips; otherwise the next request starts from the old first point and
     * includes the old route ids.
     */
    public void reset() {
        Log.d("TollStationFeeManager", "TollStationFeeManager reset");
        this.routeIds.clear();
        this.firstPoint = null;
        this.lastPoint = null;
    }

    /**
     * Points that are null, not validly attached or without coordinates are ignored. The first
     * accepted point stays the start until reset, every accepted point becomes the end, and a
     * point with an empty route id still moves the end. Example: route ids A, A, B, A in turn
     * leave the list A, B, A.
     */
    public void updateAttachedLocation(NavAttachedPoint navAttachedPoint) {
        if (navAttachedPoint != null && navAttachedPoint.isValidAttach && navAttachedPoint.attached != null) {
            Log.d("TollStationFeeManager", "TollStationFeeManager updateAttachedLocation valid");
            if (this.firstPoint == null) {
                this.firstPoint = navAttachedPoint;
            }
            this.lastPoint = navAttachedPoint;
            String routeId = navAttachedPoint.routeID;
            if (TextUtils.isEmpty(routeId)) {
                return;
            }
            // Record each route only once per consecutive stretch.
            if (this.routeIds.isEmpty()) {
                this.routeIds.addLast(routeId);
            } else if (!this.routeIds.getLast().equals(routeId)) {
                this.routeIds.addLast(routeId);
            }
        }
    }

    /**
     * A null callback skips parsing entirely.
     */
    public void parseFeeResponse(String responseText, TollFeeCallback tollFeeCallback) {
        if (tollFeeCallback == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(responseText);
            // optInt yields 0 when status is absent, so a reply with no status field is treated as
            // success.
            if (root.optInt("status") == 0) {
                JSONObject result = root.optJSONObject("result");
                if (result != null) {
                    JSONArray tollSegs = result.optJSONArray("tollSegs");
                    // Success needs status 0, a result object and a non-empty tollSegs array; any
                    // other shape falls through to the parse error below.
                    if (tollSegs != null && tollSegs.length() > 0) {
                        ArrayList items = new ArrayList();
                        for (int i = 0; i < tollSegs.length(); i++) {
                            JSONObject segment = tollSegs.getJSONObject(i);
                            if (segment != null) {
                                // A segment missing any of these three fields throws, and the
                                // error reaches onFailure.
                                items.add(new TollStationItem(segment.getString("enTollStationName"), segment.getString("exTollStationName"), segment.getInt("payFee")));
                            }
                        }
                        TollStationInfo tollStationInfo = new TollStationInfo(items);
                        // onSuccess runs inside the try, so an exception it throws is caught and
                        // reported through onFailure as well.
                        tollFeeCallback.onSuccess(tollStationInfo);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            tollFeeCallback.onFailure(e);
            return;
        }
        RuntimeException runtimeException = new RuntimeException("TollStationInfo parseError");
        tollFeeCallback.onFailure(runtimeException);
    }
}
