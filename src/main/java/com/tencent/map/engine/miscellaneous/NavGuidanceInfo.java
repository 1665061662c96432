/*
 * Holds one snapshot of turn-by-turn guidance. It covers the current index and segment, speed and
 * course, and the next intersection's type, point index, road names and remaining distance. It
 * also holds totals for remaining distance, seconds and traffic lights, plus lane count,
 * parallel-road status and entrance data. Each value sits in a private field with a plain
 * accessor, and setters store arguments without checks, so readers get back exactly what a caller
 * set.
 */
package com.tencent.map.engine.miscellaneous;

import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.pangu.mapbase.common.guidance.EntranceInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavGuidanceInfo {
    private int actionLength;
    private float course;
    /**
     * String fields default to null; getNextRoadName and getCloseIntersectionNextRoadName return
     * null until their setters run.
     */
    private String nextRoadName;
    private int nextIntersectionPointIndex;
    /**
     * Int fields such as this one default to 0, which their getters return if no setter has run.
     */
    private int segmentIndex;
    private float speed;
    private String routeID;
    /**
     * Defaults to false, so isValid reports false until setValid(true) is called.
     */
    private boolean valid;
    private int currentIndex;
    private int nextIntersectionType;
    private int nextSpecIntersectionType;
    private int remainSeconds;
    private int laneCount;
    private String closeIntersectionNextRoadName;
    private String nextIntersectionRoadName;
    private int nextIntersectionRemainDistance;
    private int remainLightCount;
    private int totalRemainDistance;
    /**
     * Defaults to null; setLocation stores the caller's LatLng reference, so later changes to that
     * object show through getLocation.
     */
    private LatLng location;
    /**
     * Like location, these two reference fields start null and are stored and returned by
     * reference.
     */
    private ParallelRoadStatus parallelRoadStatus;
    private EntranceInfo entranceInfo;

    public LatLng getLocation() {
        return location;
    }

    public int getRemainLightCount() {
        return remainLightCount;
    }

    public int getRemainSeconds() {
        return this.remainSeconds;
    }

    public int getLaneCount() {
        return this.laneCount;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setParallelRoadStatus(ParallelRoadStatus parallelRoadStatus) {
        this.parallelRoadStatus = parallelRoadStatus;
    }

    public int getActionLength() {
        return this.actionLength;
    }

    public float getCourse() {
        return this.course;
    }

    public int getNextIntersectionPointIndex() {
        return this.nextIntersectionPointIndex;
    }

    public String getNextRoadName() {
        return this.nextRoadName;
    }

    public int getSegmentIndex() {
        return this.segmentIndex;
    }

    public float getSpeed() {
        return this.speed;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setNextIntersectionType(int intersectionType) {
        this.nextIntersectionType = intersectionType;
    }

    public void setActionLength(int actionLength) {
        this.actionLength = actionLength;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public void setNextIntersectionPointIndex(int nextIntersectionPointIndex) {
        this.nextIntersectionPointIndex = nextIntersectionPointIndex;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * No link between nextIntersectionType and nextSpecIntersectionType is kept; each setter
     * writes only its own field.
     */
    public void setNextSpecIntersectionType(int nextSpecIntersectionType) {
        this.nextSpecIntersectionType = nextSpecIntersectionType;
    }

    public int getNextIntersectionType() {
        return this.nextIntersectionType;
    }

    public int getNextSpecIntersectionType() {
        return this.nextSpecIntersectionType;
    }

    public int getNextIntersectionRemainDistance() {
        return this.nextIntersectionRemainDistance;
    }

    /**
     * Stored as given; unlike NavStatusInfo.setLeftTime, zero and negative values are not filtered
     * here.
     */
    public void setRemainSeconds(int remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    public int getTotalRemainDistance() {
        return this.totalRemainDistance;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public String getCloseIntersectionNextRoadName() {
        return this.closeIntersectionNextRoadName;
    }

    public void setNextIntersectionRoadName(String nextIntersectionRoadName) {
        this.nextIntersectionRoadName = nextIntersectionRoadName;
    }

    public void setCloseIntersectionNextRoadName(String closeIntersectionNextRoadName) {
        this.closeIntersectionNextRoadName = closeIntersectionNextRoadName;
    }

    public void setNextIntersectionRemainDistance(int nextIntersectionRemainDistance) {
        this.nextIntersectionRemainDistance = nextIntersectionRemainDistance;
    }

    public void setTotalRemainDistance(int totalRemainDistance) {
        this.totalRemainDistance = totalRemainDistance;
    }

    public void setRemainLightCount(int remainLightCount) {
        this.remainLightCount = remainLightCount;
    }

    public ParallelRoadStatus getParallelRoadStatus() {
        return this.parallelRoadStatus;
    }

    public EntranceInfo getEntranceInfo() {
        return this.entranceInfo;
    }

    /**
     * Unlike the other setters, this returns the same instance so another call can follow, e.g.
     * info.setEntranceInfo(e).setValid(true).
     */
    public NavGuidanceInfo setEntranceInfo(EntranceInfo entranceInfo) {
        this.entranceInfo = entranceInfo;
        return this;
    }
}
