// Stand-in for the map SDK's camera factory (renderer SDK). Zoom levels use the Web-Mercator scale
// of 256-pixel tiles: at zoom z the world is 256 * 2^z pixels wide.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return (current, w, h) -> new CameraPosition(target, zoom, current.tilt, current.bearing);
    }

    /** A position without a target keeps the current target. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return (current, w, h) -> new CameraPosition(position.target != null ? position.target : current.target,
                position.zoom, position.tilt, position.bearing);
    }

    /** Centres on the bounds and zooms so they fit the view less the padding (pixels). */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return (current, w, h) -> {
            float zoom = current.zoom;
            int width = w - left - right;
            int height = h - top - bottom;
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            if (width > 0 && height > 0) {
                double zx = lngSpan > 0 ? log2(width * 360.0 / (lngSpan * 256)) : 20;
                double zy = ySpan > 0 ? log2(height * 2 * Math.PI / (ySpan * 256)) : 20;
                zoom = (float) Math.max(3, Math.min(20, Math.min(zx, zy)));
            }
            return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
        };
    }

    static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
