/*
 * Holds one stretch of a route: road name, info and description text, exit action, distance,
 * direction, start and end numbers, traffic-light data and the road names inside it. Most fields
 * are public and can be used directly or through the matching accessors, with the same effect
 * either way. String fields start empty, int fields at 0, and segRoadNames at null.
 */
package com.tencent.map.navi.data;

import java.util.ArrayList;

/**
 * segment of route distance and direction
 * 
 */
public class RouteSegment{
	
	public String roadName = "";
	public String info = "";
	public String description = "";
	public String exitAction = "";
    public int distance;
    public String direction = "";
    public int startNum;
    public int endNum;
    /**
     * The only private field, so it can be reached only through getTrafficLightCount and
     * setTrafficLightCount.
     */
    private int trafficLightCount;
    public int endLight;
    /**
     * Null until setSegRoadNames is called or the field is assigned directly.
     */
    public ArrayList<RoadName> segRoadNames;



	public int getDistance(){
		return distance;
	}
	
	public int getEndLight() {
		return endLight;
	}

	public void setEndLight(int endLight) {
		this.endLight = endLight;
	}

	public String getDescription() {
		return description;
	}

	public int getTrafficLightCount() {
		return trafficLightCount;
	}

	public void setTrafficLightCount(int trafficLightCount) {
		this.trafficLightCount = trafficLightCount;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getExitAction() {
		return exitAction;
	}

	public void setExitAction(String exitAction) {
		this.exitAction = exitAction;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public int getStartNum() {
		return startNum;
	}

	public void setStartNum(int startNum) {
		this.startNum = startNum;
	}

	public int getEndNum() {
		return endNum;
	}

	public void setEndNum(int endNum) {
		this.endNum = endNum;
	}
	public ArrayList<RoadName> getSegRoadNames() {
		return segRoadNames;
	}

	public void setSegRoadNames(ArrayList<RoadName> segRoadNames) {
		this.segRoadNames = segRoadNames;
	}

}
