/*
 * Describes one computed route: its point list, actual start and end points, segments, traffic
 * indices, items and lights, fork points, explanations, milestones, and totals such as time,
 * distance, fee and crossing count. Every member is a plain accessor with no validation, and lists
 * are stored and returned by reference, so the caller and this object share them. A few fields
 * start with an empty list, an empty string or -1, and the rest start null or 0.
 */
package com.tencent.map.navi.data;

import com.tencent.map.ama.data.route.RouteMilestone;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航线路数据结构
 */
public class RouteData {

    /**
     * These two lists start empty, so getTrafficIndexList and getSegments return a usable list
     * until a setter replaces it, possibly with null.
     */
    private ArrayList<Integer> mTrafficIndexList = new ArrayList<>();
    private ArrayList<RouteSegment> segments = new ArrayList<>();
	private List<LatLng> mRoutePoints;
	private NaviPoi mRealFrom;//该线路实际起点
	private NaviPoi mRealTo;//该线路实际终点
	private ArrayList<ForkPoint> forkPoints;
	private ArrayList<RouteExplain> mRouteExplains;
    private int mTime;
    private String mDistanceInfo;
    private int mDistance;
    private int mDataStatus;
    private int mLimitInfo;
    private int mCloseInfo;

    public int getCloseInfo() {
        return mCloseInfo;
    }

    public void setCloseInfo(int closeInfo) {
        this.mCloseInfo = closeInfo;
    }

    private int trafficLightNumber;

    private int fee;



    /**
     * Held by reference like every other list here; setToWayPointInfos does not copy.
     */
    private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;

    public int getLimitInfo() {
		return mLimitInfo;
	}

	public void setLimitInfo(int limitInfo) {
		this.mLimitInfo = limitInfo;
	}

    public int getDataStatus() {
        return mDataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.mDataStatus = dataStatus;
    }

    /**
	 * 获取需要的时间
	 * @return 时间
	 */
	public int getTime() {
	    return mTime;
	}

	/**
	 * 设置需要的时间
	 * @param time 时间
	 */
	public void setTime(int time) {
	    this.mTime = time;
	}

	public String getDistanceInfo() {
		return mDistanceInfo;
	}

	public void setDistanceInfo(String info) {
		this.mDistanceInfo = info;
	}

    /**
	 * 获得距离
	 *
	 * @return 距离
	 */
	public int getDistance() {
	    return mDistance;
	}

	/**
	 * 设置距离
	 *
	 * @param distance 距离
	 */
	public void setDistance(int distance) {
	    this.mDistance = distance;
	}

	public NaviPoi getRouteStartPoint() {
		return mRealFrom;
	}

	public void setRouteStartPoint(NaviPoi point) {
		this.mRealFrom = point;
	}

	public NaviPoi getRouteDestPoint() {
		return mRealTo;
	}

	public void setRouteDestPoint(NaviPoi point) {
		this.mRealTo = point;
	}

	public List<LatLng> getRoutePoints() {
		return mRoutePoints;
	}

	public void setRoutePoints(List<LatLng> routePoints) {
		this.mRoutePoints = routePoints;
	}

	public ArrayList<ForkPoint> getForkPoints() {
		return forkPoints;
	}

	public void setForkPoints(ArrayList<ForkPoint> forkPoints) {
		this.forkPoints = forkPoints;
	}


	public ArrayList<RouteExplain> getRouteExplains() {
		return mRouteExplains;
	}

	public void setRouteExplains(ArrayList<RouteExplain> routeExplains) {
		this.mRouteExplains = routeExplains;
	}

    public ArrayList<Integer> getTrafficIndexList() {
		return mTrafficIndexList;
	}

	public void setTrafficIndexList(ArrayList<Integer> trafficIndexList) {
		this.mTrafficIndexList = trafficIndexList;
	}
	public ArrayList<RouteSegment> getSegments() {
		return segments;
	}

	public void setSegments(ArrayList<RouteSegment> segments) {
		this.segments = segments;
	}
	/**
	 * mRecommendMsg and several other fields are declared further down; Java lets methods use
	 * fields declared later in the class.
	 */
	public String getRecommendMsg() {
		return mRecommendMsg;
	}

	public void setRecommendMsg(String mRecommendMsg) {
		this.mRecommendMsg = mRecommendMsg;
	}
	
	public int getTrafficLightNumber() {
		return trafficLightNumber;
	}

	public void setTrafficLightNumber(int trafficLightNumber) {
		this.trafficLightNumber = trafficLightNumber;
	}

	public int getCrossNumber() {
		return crossNumber;
	}

	public void setCrossNumber(int crossNumber) {
		this.crossNumber = crossNumber;
	}

	public int getFee() {
		return fee;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public ArrayList<RouteMilestone> getMilestones() {
		return mMilestones;
	}

	public void setMilestones(ArrayList<RouteMilestone> mMilestones) {
		this.mMilestones = mMilestones;
	}

    public ArrayList<TrafficItem> getTrafficItems() {
        return mTrafficItems;
    }

    public void setTrafficItems(ArrayList<TrafficItem> mTrafficItems) {
        this.mTrafficItems = mTrafficItems;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained, e.g. new
     * RouteData().setRecommendType(1).getRecommendType() yields 1.
     */
    public RouteData setRecommendType(int recommendType) {
        this.recommendType = recommendType;
        return this;
    }

    public int getRecommendType() {
        return recommendType;
    }


    public ArrayList<TrafficLight> getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(ArrayList<TrafficLight> mTrafficLights) {
        this.trafficLights = mTrafficLights;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        return toWayPointInfos;
    }

    public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
        this.toWayPointInfos = toWayPointInfos;
    }

    private int crossNumber;

    private String mRecommendMsg;

    private ArrayList<TrafficItem> mTrafficItems;

    /**
     * Starts as an empty list, so getMilestones returns a list until setMilestones replaces it.
     */
    private ArrayList<RouteMilestone> mMilestones = new ArrayList<>();

    /**
     * Reads -1 until setRecommendType is called, which separates an unset value from a set 0.
     */
    private int recommendType = -1;

    /**
     * Public, so besides getTrafficLights and setTrafficLights other code can read or replace it
     * directly.
     */
    public ArrayList<TrafficLight> trafficLights;

    private String naviSessionIdV2 = "";


    /**
     * Starts as an empty string rather than null, so getRouteId gives a non-null value until
     * setRouteId is called.
     */
    private String routeId = "";
}
