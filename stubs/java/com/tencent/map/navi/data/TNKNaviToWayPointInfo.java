// Stand-in for a navigation SDK type missing from the tree: what is left to a waypoint (position, point index, distance and time).
package com.tencent.map.navi.data;

public class TNKNaviToWayPointInfo {
    public double lat;
    public double lng;
    public double originalLat;
    public double originalLng;
    private int pointIndex;
    private int remainDistance;
    private int remainTime;

    public int getPointIndex() { return pointIndex; }

    public void setPointIndex(int pointIndex) { this.pointIndex = pointIndex; }

    public int getRemainDistance() { return remainDistance; }

    public void setRemainDistance(int remainDistance) { this.remainDistance = remainDistance; }

    public int getRemainTime() { return remainTime; }

    public void setRemainTime(int remainTime) { this.remainTime = remainTime; }
}
