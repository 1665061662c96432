// Stand-in for a navigation SDK type missing from the tree: a road camera ahead (position,
// distance to it, speed limit).
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEye {
    protected int distance;
    protected int limitSpeed;
    protected LatLng latlng;

    public int getDistance() { return distance; }

    public int getLimitSpeed() { return limitSpeed; }

    public LatLng getLatLng() { return latlng; }
}
