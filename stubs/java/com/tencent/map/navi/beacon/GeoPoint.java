// Stand-in for a navigation SDK type missing from the tree: a planar point, x the longitude and y the latitude.
package com.tencent.map.navi.beacon;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class GeoPoint {
    public double x;
    public double y;

    public GeoPoint() {
    }

    public GeoPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getLatitude() {
        return y;
    }

    public double getLongitude() {
        return x;
    }

    public LatLng toLatLng() {
        return new LatLng(y, x);
    }
}
