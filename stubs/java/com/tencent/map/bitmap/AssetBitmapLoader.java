// Stand-in for the navigation SDK's missing asset/geometry helper: loads icon bitmaps from the app
// assets, converts between NaviPoi, GeoPoint and LatLng, projects to Web-Mercator metres and back,
// and measures great-circle distances.
package com.tencent.map.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.InputStream;
import java.util.ArrayList;

public final class AssetBitmapLoader {
    private static final double EARTH_RADIUS = 6371000.0;
    private static final double MERCATOR_HALF = 20037508.342789244;

    private AssetBitmapLoader() {
    }

    /** The asset as a bitmap, or null when it is missing or unreadable. */
    public static Bitmap loadBitmap(Context context, String assetName, boolean defaultRes) {
        return loadBitmap(context, assetName, 1.0f);
    }

    /** The asset as a bitmap scaled by the factor, or null when it is missing or unreadable. */
    public static Bitmap loadBitmap(Context context, String assetName, float scale) {
        if (context == null || assetName == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null || scale == 1.0f || scale <= 0) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        } catch (Exception e) {
            return null;
        }
    }

    public static GeoPoint toGeoPoint(NaviPoi poi) {
        return poi == null ? null : new GeoPoint(poi.getLongitude(), poi.getLatitude());
    }

    public static GeoPoint toPoint(NaviPoi poi) {
        return toGeoPoint(poi);
    }

    public static LatLng toLatLng(GeoPoint point) {
        return point == null ? null : new LatLng(point.y, point.x);
    }

    public static double[] latLngToMapXY(double latitude, double longitude) {
        double x = longitude * MERCATOR_HALF / 180.0;
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double y = Math.log(Math.tan((90.0 + lat) * Math.PI / 360.0)) * mercatorRadius();
        return new double[]{x, y};
    }

    public static LatLng mapXYToLatLng(double x, double y) {
        double longitude = x * 180.0 / MERCATOR_HALF;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(y / mercatorRadius())) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    private static double mercatorRadius() {
        return MERCATOR_HALF / Math.PI;
    }

    /** Great-circle metres between two coordinates. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = p2 - p1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Metres along the points between the two indexes (in either order). */
    public static double distanceAlongRoute(ArrayList<LatLng> points, int fromIndex, int toIndex) {
        if (points == null || points.isEmpty()) {
            return 0;
        }
        int a = Math.max(0, Math.min(fromIndex, toIndex));
        int b = Math.min(points.size() - 1, Math.max(fromIndex, toIndex));
        double total = 0;
        for (int i = a; i < b; i++) {
            LatLng p = points.get(i);
            LatLng q = points.get(i + 1);
            total += distanceBetween(p.latitude, p.longitude, q.latitude, q.longitude);
        }
        return total;
    }
}
