/*
 * Bundles a route search's start, end, optional way points and CarRouteSearchOptions with a random
 * UUID string as its request id. Both constructors generate the id and no setter changes it, so
 * each request object keeps one id for its whole life. The other fields are plain stored
 * references with getters and setters.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;
import java.util.UUID;

public class CarRouteSearchRequest {
    private CarRouteSearchOptions driveSearchOptions;
    private NaviPoi from;
    private String requestId;
    private NaviPoi to;
    private ArrayList<NaviPoi> wayPoints;

    /**
     * UUID.randomUUID produces a random identifier, so two requests practically never share an id.
     */
    private void generateRequestId() {
        this.requestId = UUID.randomUUID().toString();
    }

    /**
     * Leaves from, to, way points and options null until their setters are called.
     */
    public CarRouteSearchRequest() {
        generateRequestId();
    }

    public CarRouteSearchRequest(NaviPoi from2, NaviPoi to2, ArrayList<NaviPoi> wayPoints2, CarRouteSearchOptions options) {
        this.from = from2;
        this.to = to2;
        this.wayPoints = wayPoints2;
        this.driveSearchOptions = options;
        generateRequestId();
    }

    public NaviPoi getFrom() {
        return this.from;
    }

    public void setFrom(NaviPoi from2) {
        this.from = from2;
    }

    public NaviPoi getTo() {
        return this.to;
    }

    public void setTo(NaviPoi to2) {
        this.to = to2;
    }

    public ArrayList<NaviPoi> getWayPoints() {
        return this.wayPoints;
    }

    public void setWayPoints(ArrayList<NaviPoi> wayPoints2) {
        this.wayPoints = wayPoints2;
    }

    public CarRouteSearchOptions getDriveSearchOptions() {
        return this.driveSearchOptions;
    }

    public void setDriveSearchOptions(CarRouteSearchOptions driveSearchOptions2) {
        this.driveSearchOptions = driveSearchOptions2;
    }

    public String getRequestId() {
        return this.requestId;
    }
}
