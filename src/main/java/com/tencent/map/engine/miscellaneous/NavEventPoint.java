/*
 * Plain holder for an event position on a route, given by segment and point indexes, with
 * intersection, action length and distance values; toString prints all five.
 */
package com.tencent.map.engine.miscellaneous;

public class NavEventPoint {
    public int actionLength;
    public int distance;
    public int intersection;
    public int pointIndex;
    public int segmentIndex;

    @Override
    public String toString() {
        return "[segmentIndex:" + this.segmentIndex + ",pointIndex:" + this.pointIndex + ",intersection:" + this.intersection + ",actionLength:" + this.actionLength + ",distance:" + this.distance + "]";
    }
}
