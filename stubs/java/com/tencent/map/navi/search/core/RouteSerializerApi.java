// Stand-in for the navigation SDK's request serializer (missing from the tree): packs the toll-fee
// and track-report requests as UTF-8 JSON bodies for the report and toll servers (settings in
// SearchConfig2).
package com.tencent.map.navi.search.core;

import com.tencent.map.location.LocationReportReq;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.search.bean.ReqExtraParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class RouteSerializerApi {

    public byte[] packTollStationsReq(ArrayList routeIds, double startLat, double startLng, double endLat,
                                      double endLng, String deviceId, String navKey) {
        try {
            JSONObject body = new JSONObject();
            body.put("routeIds", new JSONArray(routeIds == null ? new ArrayList<>() : routeIds));
            body.put("start", point(startLat, startLng));
            body.put("end", point(endLat, endLng));
            body.put("deviceId", deviceId);
            body.put("key", navKey);
            return body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return null;
        }
    }

    public byte[] packLocationReportReq(LocationReportReq req, ReqExtraParam extra) {
        try {
            JSONObject body = new JSONObject();
            body.put("sessionId", req.sessionId);
            body.put("sessionIdV2", req.sessionIdV2);
            body.put("routeId", req.routeId);
            body.put("currentRouteId", req.currentRouteId);
            body.put("routeIds", new JSONArray(req.routeIds == null ? new ArrayList<>() : req.routeIds));
            JSONArray locations = new JSONArray();
            if (req.locations != null) {
                for (GpsLocation l : req.locations) {
                    JSONObject o = point(l.getLatitude(), l.getLongitude());
                    o.put("time", l.getTime());
                    o.put("speed", l.getVelocity());
                    o.put("direction", l.getDirection());
                    o.put("accuracy", l.getAccuracy());
                    locations.put(o);
                }
            }
            body.put("locations", locations);
            if (extra != null) {
                JSONObject e = new JSONObject();
                e.put("device_id", extra.device_id);
                e.put("develop_key", extra.develop_key);
                e.put("sdk_ver", extra.sdk_ver);
                e.put("soft_ver", extra.soft_ver);
                e.put("sys_ver", extra.sys_ver);
                e.put("networkType", extra.networkType);
                e.put("ts", extra.ts);
                e.put("user_id", extra.user_id);
                e.put("date", extra.date);
                body.put("extra", e);
            }
            return body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject point(double lat, double lng) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("lat", lat);
        o.put("lng", lng);
        return o;
    }
}
