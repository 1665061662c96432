// Stand-in for a navigation SDK type missing from the tree: a place of a route request or result (name, id, point).
package com.tencent.map.ama.data.poi;

import com.tencent.map.navi.beacon.GeoPoint;

public class Poi {
    public String uid;
    public String name;
    public GeoPoint point;
    public int locationType;
}
