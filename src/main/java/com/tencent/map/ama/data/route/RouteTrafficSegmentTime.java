/*
 * Pairs a route segment index with that segment's traffic time, both defaulting to 0.
 */
package com.tencent.map.ama.data.route;

public class RouteTrafficSegmentTime {
    public int trafficTime = 0;
    public int segmentIndex = 0; //路段索引

    @Override
    public String toString() {
        return "{segmentIndex: " + segmentIndex + ", trafficTime: " + trafficTime + "}";
    }
}
