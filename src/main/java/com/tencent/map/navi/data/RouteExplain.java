/*
 * Describes one special note on part of a route: a type code, text to show, the points it covers
 * and a from/to index range. The constructor sets the text to empty and both indices to -1;
 * points, text and type are then set through setters, while the indices are only read.
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Route explain 线路特殊描述
 * 
 * 
 */
public class RouteExplain {

	/**
	 * Type codes for setExplainType and getExplainType; setExplainType stores any int it is given
	 * without checking it against these constants.
	 */
	public static final int UNKNOWN_TYPE = 0; 

	public static final int FERRY_TYPE = 1; 

	public static final int AVOID_JAM_TYPE = 2;

	public static final int AVOID_CLOSING_ROAD_TYPE = 3;
	
	public static final int CLOSING_ROAD_TYPE = 4; 

	public static final int AVOID_NARROW_ROAD_TYPE = 5;
	
	public static final int NARROW_ROAD_TYPE = 6;

	public static final int AVOID_MOUNTAIN_ROAD_TYPE = 7;

	public static final int MOUNTAIN_ROAD_TYPE = 8; 

	public static final int LIMIT_AT_START = 9; 
		
	public static final int LIMIT_AT_END = 10;
	
	public static final int LIMIT_AT_START_END = 11; 
	
	public static final int CANNOT_AVOID_LIMIT = 12; 
	
	public static final int TRUCK_LIMIT_AT_START = 13; 
	
	public static final int TRUCK_LIMIT_AT_END = 14; 

	public static final int TRUCK_LIMIT_AT_START_AND_END = 15; 
	
	public static final int TRUCK_LIMIT_AT_WAYPOINT = 16;
	
	public static final int AVOID_NEW_CLOSING_ROAD = 17;
	
	public static final int AVOID_LIMIT_ROAD = 18;
	
	public static final int AVOID_PROHIBITED_ENTER = 19;
	
	public static final int AVOID_NO_TURNING = 20;

	public static final int AVOID_NO_RIGHT_TURNING = 21;
	
	public static final int AVOID_NO_LEFT_TURNING = 22;
	
	public static final int AVOID_NO_STRAIGHT_AHEAD = 23;
	
	public static final int INTERNAL_ROAD = 24;

	/**
	 * Null until setPoints is called; the list is stored by reference.
	 */
	private ArrayList<LatLng> mPoints;

	private String mContent;

	private int mRouteExplainType;

	private int from;

	private int to;

	/**
	 * Gives the text a non-null start, so getContent returns a string until setContent(null), and
	 * uses -1 for both indices to mark a range that is not set.
	 */
	public RouteExplain(){
		mContent = "";
		from = -1;
		to = -1;
	}
	
	public ArrayList<LatLng> getPoints() {
		return mPoints;
	}

	public void setPoints(ArrayList<LatLng> points) {
		this.mPoints = points;
	}

	public String getContent() {
		return mContent;
	}

	public void setContent(String content) {
		this.mContent = content;
	}

	public int getExplainType() {
		return mRouteExplainType;
	}

	public void setExplainType(int routeExplainType) {
		this.mRouteExplainType = routeExplainType;
	}

	public int getFromIndex() {
		return from;
	}

	public int getToIndex() {
		return to;
	}

}
