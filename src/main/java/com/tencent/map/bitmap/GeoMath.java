/*
 * Static spherical helpers on LatLng points: an initial bearing between two points, and a
 * point-to-segment distance that projects in coordinate space and then measures the real distance
 * with GeoUtils.distanceMeters.
 */
package com.tencent.map.bitmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class GeoMath {
    public GeoMath() {
    }

    // Initial bearing from one point to another, in degrees within [0, 360).
    public static double getDistance(LatLng from, LatLng to) {
        // Either point being null yields 0 instead of throwing.
        if (from != null && to != null) {
            double fromLat = toRadians(from.latitude);
            double fromLng = toRadians(from.longitude);
            double toLat = toRadians(to.latitude);
            double toLng = toRadians(to.longitude);
            double dLng = toLng - fromLng;
            double y = Math.sin(dLng) * Math.cos(toLat);
            // y and x are the east and north components of the great-circle direction, so atan2(y,
            // x) is an angle clockwise from north within plus or minus 180 before normalising.
            double x = Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(dLng);
            return normalizeDegrees(toDegrees(Math.atan2(y, x)));
        } else {
            return 0.0D;
        }
    }

    // Distance from the point to the closest point of the segment start-end.
    public static double distanceToSegment(LatLng point, LatLng start, LatLng end) {
        double distance;
        // Identical endpoints would make the denominator below zero, so that case measures
        // straight to start.
        if (start.latitude == end.latitude && start.longitude == end.longitude) {
            distance = (double)GeoUtils.distanceMeters(point, start);
        } else {
            double pLatRad = toRadians(point.latitude);
            double pLngRad = toRadians(point.longitude);
            double sLatRad = toRadians(start.latitude);
            double sLngRad = toRadians(start.longitude);
            double eLatRad = toRadians(end.latitude);
            double eLngRad = toRadians(end.longitude);
            double dx = eLatRad - sLatRad;
            double dy = eLngRad - sLngRad;
            // r is the projection of point onto the segment as a fraction of its length, treating
            // latitude and longitude as flat axes; e.g. start (0,0), end (0,2), point (1,1) gives
            // r = 0.5 and the foot (0,1), while r outside 0 to 1 clamps to an endpoint.
            double r = ((pLatRad - sLatRad) * dx + (pLngRad - sLngRad) * dy) / (dx * dx + dy * dy);
            LatLng tLatLng;
            if (r <= 0.0D) {
                tLatLng = start;
            } else if (r >= 1.0D) {
                tLatLng = end;
            } else {
                double tx = (end.latitude - start.latitude) * r + start.latitude;
                double ty = (end.longitude - start.longitude) * r + start.longitude;
                tLatLng = new LatLng(tx, ty);
            }

            distance = (double)GeoUtils.distanceMeters(point, tLatLng);
        }

        return distance;
    }

    private static double toDegrees(double radians) {
        return radians * 180.0D / 3.141592653589793D;
    }

    private static double normalizeDegrees(double degrees) {
        double qeDegrees = degrees % 360.0D;
        // Java's % keeps the sign of the dividend, so -90 stays -90 here and is shifted to 270.
        if (qeDegrees < 0.0D) {
            qeDegrees += 360.0D;
        }

        return qeDegrees;
    }

    private static double toRadians(double degrees) {
        return degrees * 3.141592653589793D / 180.0D;
    }
}
