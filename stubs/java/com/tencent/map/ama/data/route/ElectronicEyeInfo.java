// Stand-in for a navigation SDK type missing from the tree: a camera marker for the map.
package com.tencent.map.ama.data.route;

import android.graphics.Bitmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEyeInfo {
    public Bitmap bitmap;
    public LatLng latLng;
    public boolean onLeft;
}
