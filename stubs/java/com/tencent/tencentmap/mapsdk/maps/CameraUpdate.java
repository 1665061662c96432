// Stand-in for the map SDK's camera change (renderer SDK): computes the new camera from the current
// one and the view size.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public interface CameraUpdate {
    CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight);
}
