// Stand-in for a navigation SDK type missing from the tree: one traffic stretch of a route: status and the point indexes and distance it covers.
package com.tencent.map.navi.data;

public class TrafficItem {
    private int traffic;
    private int fromIndex;
    private int toIndex;
    private int distance;

    public int getTraffic() { return traffic; }

    public void setTraffic(int traffic) { this.traffic = traffic; }

    public int getFromIndex() { return fromIndex; }

    public void setFromIndex(int fromIndex) { this.fromIndex = fromIndex; }

    public int getToIndex() { return toIndex; }

    public void setToIndex(int toIndex) { this.toIndex = toIndex; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }
}
