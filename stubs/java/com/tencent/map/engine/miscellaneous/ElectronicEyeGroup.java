// Stand-in for a native guidance engine type missing from the tree: cameras at one place.
package com.tencent.map.engine.miscellaneous;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class ElectronicEyeGroup {
    public ArrayList<ElectronicEyeItem> eyes = new ArrayList<>();
    public LatLng latlng;
    public boolean onLeft;
}
