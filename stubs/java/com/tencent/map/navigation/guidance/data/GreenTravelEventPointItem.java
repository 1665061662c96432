// Stand-in for the native green-travel engine's next-event record (missing from the tree): the
// segment, roads and distance to the next turn.
package com.tencent.map.navigation.guidance.data;

public class GreenTravelEventPointItem {
    public int segmentIndex;
    public String roadName;
    public String nextRoadName;
    public int distance;
    public int intersectionType;
}
