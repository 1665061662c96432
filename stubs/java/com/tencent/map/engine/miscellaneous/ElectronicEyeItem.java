// Stand-in for a native guidance engine type missing from the tree: one road camera.
package com.tencent.map.engine.miscellaneous;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEyeItem {
    private int distance;
    private int eyeType;
    private int limitSpeed;
    private LatLng point;
    private String tag;

    public int getDistance() { return distance; }

    public int getEyeType() { return eyeType; }

    public int getLimitSpeed() { return limitSpeed; }

    public LatLng getPoint() { return point; }

    public String getTag() { return tag; }
}
