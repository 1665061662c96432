// Stand-in for a navigation SDK type missing from the tree (native map base): a GCJ-02 coordinate; the one caller passes longitude first.
package com.tencent.pangu.mapbase.common;

public class GeoCoordinate {
    private final double lng;
    private final double lat;

    public GeoCoordinate(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
