/*
 * Converts map Mercator coordinates to latitude and longitude, and measures distance and bearing
 * between two points. Distances come from a haversine formula on a sphere of radius 6,371 km, and
 * bearings come from Android's Location.distanceBetween.
 */
package com.tencent.map.bitmap;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class GeoUtils {

    // 墨卡托坐标系参数
    private static final int MERCATOR_CENTER_X = 20037508;  // X轴中点
    private static final int MERCATOR_CENTER_Y = 30240971;  // Y轴中点
    /**
     * 将角度转换为弧度
     */
    public static double toRadians(double degrees) {
        return (degrees * Math.PI / 180);
    }
    /**
     * 计算两个经纬度之间的距离（米）
     *
     * @param startLatLng 点1
     * @param endLatLng 点2
     * @return 两点之间的距离（米）
     */
    public static float distanceMeters(LatLng startLatLng, LatLng endLatLng) {
        if (startLatLng != null && endLatLng != null) {
           return (float) distanceBetween(
                   startLatLng.latitude, startLatLng.longitude,
                   endLatLng.latitude, endLatLng.longitude);
        }
        // Null on either side yields 0, which looks the same as two identical points.
        return 0;
    }

    public static float bearingBetween(LatLng startLatLng, LatLng endLatLng) {
        if (startLatLng != null && endLatLng != null) {
            // Location.distanceBetween puts the initial bearing in index 1 only when the array has
            // at least two slots.
            float[] results = new float[3];
            distanceBetween(
                    startLatLng.latitude, startLatLng.longitude,
                    endLatLng.latitude, endLatLng.longitude, results);
            return results[1];
        }
        return 0;
    }

    public static void distanceBetween(
            double lat1, double lng1, double lat2, double lng2, float[] results) {
        if (results == null || results.length < 1) {
            throw new IllegalArgumentException("results is null or has length < 1");
        }
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);

        // Location's index 0 is replaced with the haversine distance, so every distance here uses
        // the same sphere. Indices 1 and 2 keep Location's bearings.
        results[0] = (float) distanceBetween(lat1, lng1, lat2, lng2);
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        // Haversine公式
        double dLat = toRadians(lat2 - lat1);
        double dLng = toRadians(lng2 - lng1);

        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLng / 2) * Math.sin(dLng / 2) * Math.cos(radLat1) * Math.cos(radLat2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        // Example: two points one degree of latitude apart on the same meridian give c = 0.017453
        // rad, or about 111,195 m.
        return c * 6371 * 1000;  // 返回米
    }

    /**
     * 将墨卡托X方向坐标转换为经度
     */
    private static double mercatorXToLng(int x) {
        // 标准墨卡托转换公式实现
        return (x - MERCATOR_CENTER_X) / 111319.49077777778;
    }

    private static double mercatorYToLat(int y) {
        // 标准Web墨卡托y转纬度公式
        double lat = (y - MERCATOR_CENTER_Y) / 111319.49077777778;
        // Inverse Web Mercator: lat = 2·atan(e^(y·π/180))·180/π − 90, so y 0 gives 2·45 − 90 = 0.
        return 2 * (Math.atan(Math.exp(lat * (Math.PI / 180))) * (180 / Math.PI)) - 90;
    }

    private static int toMercatorX(int x) {
        return x + MERCATOR_CENTER_X;
    }

    private static int toMercatorY(int y) {
        return y + MERCATOR_CENTER_Y;
    }

    /**
     * 将墨卡托坐标转换为经纬度
     */
    public static LatLng mercatorToLatLng(int x, int y) {
        // The converters subtract the same offsets added here, so the result depends only on x and
        // y. For example, (0, 0) maps to latitude 0, longitude 0.
        int xx = toMercatorX(x);
        int yy = toMercatorY(y);

        return new LatLng(mercatorYToLat(yy), mercatorXToLng(xx));
    }
}
