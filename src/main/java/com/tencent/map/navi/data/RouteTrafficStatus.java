/*
 * Carries the traffic state of one route, identified by routeId: its points, lists of polyline
 * indices and colors, traffic events and items, and total and left distance. Fields start null or
 * 0 and are set through plain setters, which store list references without copying, so the caller
 * and this object share each list.
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * route status
 * 
 * 
 */
public class RouteTrafficStatus {

	private ArrayList<LatLng> points;

	/**
	 * The index and color lists are set separately; nothing here checks that their sizes match.
	 */
	private ArrayList<Integer> polylineIndexs;

	private ArrayList<Integer> polylineColors;

	private ArrayList<RouteTrafficEvent> routeTrafficEvents;

	private String routeId;

	private ArrayList<TrafficItem> trafficItems;

	private int totalDistance;

	private int leftDistance;
	
	public ArrayList<LatLng> getPoints() {
		return points;
	}

	public void setPoints(ArrayList<LatLng> mPoints) {
		this.points = mPoints;
	}

	public ArrayList<Integer> getPolylineIndexs() {
		return polylineIndexs;
	}

	public void setPolylineIndexs(ArrayList<Integer> mPolylineIndexs) {
		this.polylineIndexs = mPolylineIndexs;
	}

	public ArrayList<Integer> getPolylineColors() {
		return polylineColors;
	}

	public void setPolylineColors(ArrayList<Integer> mPolylineColors) {
		this.polylineColors = mPolylineColors;
	}

	public ArrayList<RouteTrafficEvent> getRouteTrafficEvents() {
		return routeTrafficEvents;
	}

	public void setRouteTrafficEvents(ArrayList<RouteTrafficEvent> mRouteTrafficEvents) {
		this.routeTrafficEvents = mRouteTrafficEvents;
	}

	public String getRouteId() {
		return routeId;
	}

	public void setRouteId(String mRouteId) {
		this.routeId = mRouteId;
	}

	public ArrayList<TrafficItem> getTrafficItems() {
		return trafficItems;
	}

	public void setTrafficItems(ArrayList<TrafficItem> mTrafficItems) {
		this.trafficItems = mTrafficItems;
	}

	public int getTotalDistance() {
		return totalDistance;
	}

	public void setTotalDistance(int totalDistance) {
		this.totalDistance = totalDistance;
	}

	public int getLeftDistance() {
		return leftDistance;
	}

	public void setLeftDistance(int leftDistance) {
		this.leftDistance = leftDistance;
	}
  
}
