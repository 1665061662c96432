/*
 * Describes a road segment by the names of the roads it leads from and to, its length and its
 * level, each kept in a private field with a plain getter and setter that store values unchecked.
 */
package com.tencent.map.engine.miscellaneous;

public class RoadSegmentInfo {
    private String fromRoadName;
    private int roadLength;
    private int roadLevel;
    private String toRoadName;

    public void setRoadLevel(int roadLevel) {
        this.roadLevel = roadLevel;
    }

    public String getFromRoadName() {
        return this.fromRoadName;
    }

    public String getToRoadName() {
        return this.toRoadName;
    }

    public int getRoadLength() {
        return this.roadLength;
    }

    public int getRoadLevel() {
        return this.roadLevel;
    }

    public void setFromRoadName(String fromRoadName) {
        this.fromRoadName = fromRoadName;
    }

    public void setToRoadName(String toRoadName) {
        this.toRoadName = toRoadName;
    }

    public void setRoadLength(int roadLength) {
        this.roadLength = roadLength;
    }
}
