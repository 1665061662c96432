/*
 * Converts route data into guidance-engine types and back. Lat/lng pairs become integer map XY
 * points via AssetBitmapLoader, and traffic events become RouteGuidanceTrafficStatus objects
 * carrying those points. A guidance GPS point becomes a GeoLocation. The traffic-event and LatLng
 * converters return null for null input instead of throwing.
 */
package com.tencent.map.ama.navigation;

import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceGPSPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceMapPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceTrafficStatus;
import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.engine.miscellaneous.GeoLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class NavigationConverter {
    public static RouteGuidanceMapPoint toMapPoint(double latitude, double longitude) {
        double[] xy = AssetBitmapLoader.latLngToMapXY(latitude, longitude);

        RouteGuidanceMapPoint mapPoint = new RouteGuidanceMapPoint();
        // The casts truncate toward zero, dropping any fractional part of the projected
        // coordinates.
        mapPoint.x = (int) xy[0];
        mapPoint.y = (int) xy[1];
        return mapPoint;
    }

    public static RouteGuidanceMapPoint toMapPointFromLatLng(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return toMapPoint(latLng.latitude, latLng.longitude);
    }

    public static RouteGuidanceTrafficStatus toTrafficStatus(RouteTrafficEvent event) {
        if (event == null) {
            return null;
        }

        // Copies only the id, type, shape, speed, coordinate and message fields. timeStamp,
        // reportUserId, reportTime, length and passTime are not carried over, and a null start or
        // end LatLng becomes a null map point.
        RouteGuidanceTrafficStatus status = new RouteGuidanceTrafficStatus();
        status.eventId = event.eventId;
        status.eventType = event.eventType;
        status.informType = event.informType;
        status.shapeType = event.shapeType;
        status.speed = event.speed;
        status.coorStart = event.coorStart;
        status.coorEnd = event.coorEnd;
        status.startPoint = toMapPointFromLatLng(event.startPoint);
        status.endPoint = toMapPointFromLatLng(event.endPoint);
        status.msg = event.msg;
        return status;
    }

    public static ArrayList<RouteGuidanceTrafficStatus> toTrafficStatusList(ArrayList<RouteTrafficEvent> eventList) {
        // A null or empty list returns null, not an empty list. A null element becomes a null
        // entry at the same position.
        if (eventList != null && eventList.size() > 0) {
            ArrayList<RouteGuidanceTrafficStatus> statusList = new ArrayList<>();

            for (RouteTrafficEvent event : eventList) {
                statusList.add(toTrafficStatus(event));
            }

            return statusList;
        } else {
            return null;
        }
    }

    public static GeoLocation toLocation(RouteGuidanceGPSPoint point) {
        GeoLocation location = new GeoLocation();
        LatLng latLng = AssetBitmapLoader.mapXYToLatLng(point.mapPoint.x, point.mapPoint.y);
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        location.setAccuracy(point.locationAccuracy);
        location.setDirection(point.heading);
        location.setVelocity(point.velocity);
        // The fix is stamped with the current wall-clock time, not a time from the point. Both
        // point and its mapPoint must be non-null.
        location.setTime(System.currentTimeMillis());
        location.setSource(1);
        return location;
    }
}
